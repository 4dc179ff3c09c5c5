/*
 * Stand-in for Apptimize's Segment integration (not served by the Maven registry). FACTORY is a
 * Segment integration factory whose integration forwards nothing.
 */
package com.apptimize.segment;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public final class ApptimizeIntegration extends Integration<Void> {

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new ApptimizeIntegration();
        }

        @Override
        public String key() {
            return "Apptimize";
        }
    };

    private ApptimizeIntegration() {
    }
}
