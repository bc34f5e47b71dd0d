// Stand-in for a host part (Play services' map), which Robolectric can't draw:
// src/test/resources/robolectric.properties names it for the start command and every test.
package com.talnonia.marketforce.stubs.playservices;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The map fragment hands the app a GoogleMap whose drawing calls are kept, to be read back.
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {
    private static final List<Object[]> calls = new ArrayList<>();

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        calls.clear();
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(stub(zze.class));
        callback.onMapReady(new GoogleMap(stub(IGoogleMapDelegate.class)));
    }

    /**
     * The first argument of each call of that name, in order.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> drawn(String method) {
        List<T> out = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals(method)) out.add((T) call[1]);
        }
        return out;
    }

    /**
     * A delegate that keeps each call and answers with another delegate or a zero value.
     */
    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "stub";
            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
            Class<?> answer = method.getReturnType();
            return answer.isInterface() ? stub(answer) : answer.isPrimitive() && answer != void.class ? Array.get(Array.newInstance(answer, 1), 0) : null;
        }));
    }
}
