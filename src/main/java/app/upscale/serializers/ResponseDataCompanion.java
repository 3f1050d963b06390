/*
 * Returns the shared serializer singleton for the response data model.
 */
package app.upscale.serializers;

import kotlinx.serialization.KSerializer;

public final class ResponseDataCompanion {
    public final KSerializer serializer() {
        return ResponseDataSerializer.INSTANCE;
    }
}
