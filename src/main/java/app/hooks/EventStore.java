/*
 * Registry mapping Class keys to SingleLiveEvent instances, backed by ArrayMap.
 */
package app.hooks;

import android.util.ArrayMap;

import com.calmero.lib.base.base.SingleLiveEvent;

import java.util.Map;

public class EventStore {

    public Map<Class, SingleLiveEvent> events = new ArrayMap<>();

}
