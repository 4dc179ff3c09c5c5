/*
 * Stand-in for Adobe Experience Platform Mobile SDK (ExperienceEvent), which the Maven registry does not serve.
 * Holds the XDM map it is built with.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = xdm;
    }

    public static final class Builder {
        private Map<String, Object> xdm;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdm = xdm;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdm);
        }
    }
}
