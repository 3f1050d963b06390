/*
 * A serializable, kept model with no properties: the self-writer emits nothing and the
 * serialization constructor ignores both its arguments, so an Info instance carries no data beyond
 * its type.
 */
package com.dradera.evlalor.data.upload.core.model;

import androidx.annotation.Keep;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.Serializable;

import app.upscale.serializers.InfoCompanion;

@Serializable
@Keep
public final class Info {
    public static final InfoCompanion Companion = new InfoCompanion();

    public Info() {
    }

    public static final void write$Self$evlalor_release(Info self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public Info(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }
}
