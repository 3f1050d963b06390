/*
 * Holds one process-wide int of option bits; volatile makes a write on one thread visible to
 * readers on others.
 */
package com.welvarix.ssdk;

/**
 * Process-wide settings of the device-info SDK. flag is the option bits passed to
 * DeviceInfoManager.initialize.
 */
public final class Config {
    public static volatile int flag;

    private Config() {
    }
}
