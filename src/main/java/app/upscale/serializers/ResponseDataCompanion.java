package app.upscale.serializers;

import serial.ValueSerializer;

/**
 * Always returns the shared singleton; no serializer is created per call.
 */
public final class ResponseDataCompanion {
    public final ValueSerializer serializer() {
        return ResponseDataSerializer.INSTANCE;
    }
}
