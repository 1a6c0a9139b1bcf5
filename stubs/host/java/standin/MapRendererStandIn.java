/*
 * Stand-in for the map renderer that Google Play services hands the Maps SDK on a device (the
 * remote creator of map views, maps, camera updates and bitmap descriptors behind MapView and
 * GoogleMap). Robolectric has no Play services, so MapView would never call onMapReady. This
 * renderer draws nothing: MapView gets its map at once (posted, as a device does), the camera stays
 * where the app puts it, the region around it is the visible one, and markers, lines, settings and
 * listeners are kept as the app sets them. The start and the tests install it, as a device provides it.
 */
package standin;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class MapRendererStandIn implements InvocationHandler {
    /** Pixels of the map a device shows, for the projection. */
    private static final int WIDTH = 720, HEIGHT = 1280;

    private final Class<?> type;
    /** Values set through the object: by property name for named members, by value type otherwise. */
    private final Map<Object, Object> state = new HashMap<>();
    private final Context context;
    /** Where the camera of the map last made looks. */
    private static CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);

    private MapRendererStandIn(Class<?> type, Context context) {
        this.type = type;
        this.context = context;
    }

    /** Gives the Maps SDK this renderer in place of the one it would load from Play services. */
    public static void install() throws Exception {
        Field creator = Class.forName("com.google.android.gms.maps.internal.zzca").getDeclaredField("zzc");
        creator.setAccessible(true);
        if (creator.get(null) == null) {
            creator.set(null, remote(Class.forName("com.google.android.gms.maps.internal.zzf"), null));
        }
    }

    private static Object remote(Class<?> type, Context context) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new MapRendererStandIn(type, context));
    }

    @Override
    public Object invoke(Object self, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        Class<?> r = m.getReturnType();
        Object a0 = args != null && args.length > 0 ? args[0] : null;
        switch (name) {
            case "equals": return self == a0;
            case "hashCode": return System.identityHashCode(self);
            case "toString": return "MapRendererStandIn " + type.getSimpleName();
            case "asBinder": return null;
            // creator: a map view for the context it is given
            case "zzg": if (r.getSimpleName().equals("IMapViewDelegate")) return remote(r, (Context) ObjectWrapper.unwrap((IObjectWrapper) a0)); break;
            case "getView": return ObjectWrapper.wrap(new View(context));
            case "getMap": return map(r);
            case "getMapAsync": {
                Object ready = a0;
                Class<?> mapType = Class.forName("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                Object map = map(mapType);
                Method on = Class.forName("com.google.android.gms.maps.internal.zzar").getMethod("zzb", mapType);
                new Handler(Looper.getMainLooper()).post(() -> {
                    try { on.invoke(ready, map); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                });
                return null;
            }
            // camera updates, applied by moveCamera and animateCamera
            case "newCameraPosition": return update(c -> (CameraPosition) a0);
            case "newLatLng": return update(c -> new CameraPosition((LatLng) a0, c.zoom, c.tilt, c.bearing));
            case "newLatLngZoom": return update(c -> new CameraPosition((LatLng) a0, (Float) args[1], c.tilt, c.bearing));
            case "newLatLngBounds": case "newLatLngBoundsWithSize": return update(c -> fit((LatLngBounds) a0));
            case "zoomIn": return update(c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
            case "zoomOut": return update(c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing));
            case "zoomTo": return update(c -> new CameraPosition(c.target, (Float) a0, c.tilt, c.bearing));
            case "zoomBy": case "zoomByWithFocus": return update(c -> new CameraPosition(c.target, c.zoom + (Float) a0, c.tilt, c.bearing));
            case "scrollBy": return update(c -> c);
            case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                CameraPosition to = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) a0)).apply(camera);
                // as a map does, the zoom stays between the farthest and the nearest it draws
                camera = new CameraPosition(to.target, Math.max(2, Math.min(21, to.zoom)), to.tilt, to.bearing);
                return null;
            case "getCameraPosition": return camera;
            case "getVisibleRegion": {
                LatLngBounds b = visible();
                return new VisibleRegion(new LatLng(b.southwest.latitude, b.southwest.longitude),
                        new LatLng(b.southwest.latitude, b.northeast.longitude), new LatLng(b.northeast.latitude, b.southwest.longitude),
                        b.northeast, b);
            }
            case "toScreenLocation": {
                LatLngBounds b = visible();
                LatLng p = (LatLng) a0;
                return ObjectWrapper.wrap(new Point(
                        (int) ((p.longitude - b.southwest.longitude) / (b.northeast.longitude - b.southwest.longitude) * WIDTH),
                        (int) ((b.northeast.latitude - p.latitude) / (b.northeast.latitude - b.southwest.latitude) * HEIGHT)));
            }
            case "fromScreenLocation": {
                LatLngBounds b = visible();
                Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) a0);
                return new LatLng(b.northeast.latitude - (double) p.y / HEIGHT * (b.northeast.latitude - b.southwest.latitude),
                        b.southwest.longitude + (double) p.x / WIDTH * (b.northeast.longitude - b.southwest.longitude));
            }
            case "clear": return null;
            default: break;
        }
        // a marker keeps where it stands; other shapes and settings keep what they are given
        if (name.startsWith("add") && args != null && args.length == 1) {
            MapRendererStandIn shape = new MapRendererStandIn(r, context);
            if (a0 instanceof MarkerOptions) shape.state.put(LatLng.class, ((MarkerOptions) a0).getPosition());
            return Proxy.newProxyInstance(r.getClassLoader(), new Class<?>[]{r}, shape);
        }
        if (r == boolean.class && args != null && args.length == 1 && a0 != null && type.isInstance(a0)) return self == a0;
        if (r == int.class && args == null && name.startsWith("zz")) return System.identityHashCode(self);
        Object key = name.startsWith("zz") ? (args == null ? r : m.getParameterTypes()[0]) : name.replaceFirst("^(set|get|is)", "");
        if (r == void.class) {
            if (args != null && args.length == 1) state.put(key, a0);
            return null;
        }
        if (args == null && state.containsKey(key)) return state.get(key);
        if (r.isInterface() && r != IObjectWrapper.class) return remote(r, context);
        if (r == IObjectWrapper.class) return ObjectWrapper.wrap(new Object());
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == float.class) return 0f;
        return null;
    }

    /** The map of this map view; a new map starts with the world in view. */
    private Object map(Class<?> type) {
        return state.computeIfAbsent("map", k -> {
            camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
            return remote(type, context);
        });
    }

    private static IObjectWrapper update(UnaryOperator<CameraPosition> op) {
        return ObjectWrapper.wrap(op);
    }

    /** The camera that shows the bounds: their centre, at the zoom whose view holds them. */
    private static CameraPosition fit(LatLngBounds b) {
        double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
        float zoom = (float) Math.max(2, Math.min(21, Math.floor(Math.log(360 / Math.max(span, 1e-6)) / Math.log(2))));
        return new CameraPosition(b.getCenter(), zoom, 0, 0);
    }

    /** The region the camera shows: 256 pixels take 360 degrees at zoom 0. */
    private static LatLngBounds visible() {
        double lng = 360 / Math.pow(2, camera.zoom) * WIDTH / 256 / 2, lat = lng * HEIGHT / WIDTH / 2;
        LatLng t = camera.target;
        return new LatLngBounds(new LatLng(Math.max(-85, t.latitude - lat), t.longitude - lng),
                new LatLng(Math.min(85, t.latitude + lat), t.longitude + lng));
    }
}
