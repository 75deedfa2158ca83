// Stand-in for the vendor push SDK's context: its feature switches and its activity checker, both
// set by a run.
package com.vivo.push.restructure;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PushContext {
    private static final PushContext INSTANCE = new PushContext();
    private final FeatureConfig featureConfig = new FeatureConfig();
    private final ActivityChecker activityChecker = new ActivityChecker();

    public static PushContext getInstance() {
        return INSTANCE;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public ActivityChecker getActivityChecker() {
        return activityChecker;
    }

    /** One bit a feature; every feature is on until a run turns it off. */
    public static final class FeatureConfig {
        private volatile int disabled;

        public boolean isSupported(int flag) {
            return (disabled & flag) == 0;
        }

        public synchronized void setSupported(int flag, boolean on) {
            disabled = on ? disabled & ~flag : disabled | flag;
        }
    }

    /** Activity classes over which the SDK shows no dialog. */
    public static final class ActivityChecker {
        private final Set<String> blocked = ConcurrentHashMap.newKeySet();

        public boolean isBlocked(Activity activity) {
            return blocked.contains(activity.getClass().getName());
        }

        public void setBlocked(Class<? extends Activity> type, boolean on) {
            if (on) {
                blocked.add(type.getName());
            } else {
                blocked.remove(type.getName());
            }
        }
    }
}
