/*
 * Stand-in for what a device and the outside world give the app: starts the mobile API, routing and
 * Firebase Remote Config stand-in servers on this machine (the JVM's hosts file, stubs/hosts, points the
 * app's and the Firebase SDK's host names at 127.0.0.1) and installs the AndroidKeyStore provider. Used
 * by AppStart and by the tests.
 */
package standin;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import java.nio.file.Paths;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public final class Host {
    // Kept in the system properties, since each Robolectric sandbox loads this class anew.
    private static final String RUNNING = "standin.running";
    private static MobileApiServer mobile;

    private Host() {
    }

    /** Starts the servers with a fresh state, stopping any that run. */
    public static synchronized void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        MapRendererStandIn.install();
        stop();
        mobile = MobileApiServer.start(5080);
        RoutingServer.start(443, Paths.get(System.getProperty("standin.tls", "target/tls/standin-tls.p12")));
        // The Firebase hosts answer on the routing server's address and port (443), under /v1/; stopped with it.
        RoutingServer.answer("/v1/", RemoteConfigServer.load());
        MobileApiServer started = mobile;
        AutoCloseable running = () -> {
            started.stop();
            RoutingServer.stop();
        };
        System.getProperties().put(RUNNING, running);
    }

    /** As Android does on bindService: creates each of the manifest's services and hands on its binder. */
    @SuppressWarnings("unchecked")
    public static void bindServices(Application app) throws Exception {
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        if (services == null) return;
        for (ServiceInfo info : services) {
            if (!info.name.startsWith(app.getPackageName())) continue;
            ComponentName name = new ComponentName(app.getPackageName(), info.name);
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
            Service service = Robolectric.buildService(type, new Intent().setComponent(name)).create().get();
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
                    service.onBind(new Intent().setComponent(name)));
        }
    }

    /** The mobile API's sessions end (its idle limit passes), so the app's next call is refused with 401. */
    public static synchronized void expireSessions() {
        mobile.expireSessions();
    }

    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        if (running instanceof AutoCloseable) {
            try {
                ((AutoCloseable) running).close();
            } catch (Exception ignored) {
            }
        }
    }
}
