// Stand-in for Firebase's transport runtime (outside host): the service whose manifest metadata
// names the transport back ends ("backend:<name>" keys).
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
