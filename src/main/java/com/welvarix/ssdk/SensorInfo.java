/*
 * Lists every sensor from SensorManager as a count followed by their integer type codes, in the
 * order the manager returns them.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

/**
 * The device's sensors as "count|type,type,...", or "" without a sensor service.
 */
public final class SensorInfo {
    private SensorInfo() {
    }

    public static String getInfo(Context context) {
        try {
            SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (manager == null) {
                return "";
            }
            List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ALL);
            // Three sensors of types 1, 4 and 2 give "3|1,4,2"; with no sensors the result is
            // "0|".
            StringBuilder sb = new StringBuilder().append(sensors.size()).append('|');
            for (int i = 0; i < sensors.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(sensors.get(i).getType());
            }
            return sb.toString();
        } catch (Throwable e) {
            // Any exception gives an empty string, the same as a missing sensor service.
            return "";
        }
    }
}
