// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): native ad requirements: assets by id and event trackers.
package com.moloco.sdk.publisher;

import java.util.List;
import java.util.Map;

public final class NativeAdOrtbRequestRequirements {

    public static final class Requirements {
        private final Map<Integer, Asset> assets;
        private final List<EventTracker> eventTrackers;

        public Requirements(Map<Integer, Asset> assets, List<EventTracker> eventTrackers) {
            this.assets = assets;
            this.eventTrackers = eventTrackers;
        }

        public abstract static class Asset {
            private final int id;
            private final boolean required;

            Asset(int id, boolean required) {
                this.id = id;
                this.required = required;
            }

            public int getId() {
                return id;
            }

            public static final class Data extends Asset {
                private final int type;
                private final int len;

                public Data(int id, boolean required, int type, int len) {
                    super(id, required);
                    this.type = type;
                    this.len = len;
                }
            }

            public static final class Image extends Asset {
                private final int type;

                public Image(int id, boolean required, int type) {
                    super(id, required);
                    this.type = type;
                }
            }

            public static final class Title extends Asset {
                private final int length;

                public Title(int id, boolean required, int length) {
                    super(id, required);
                    this.length = length;
                }
            }

            public static final class Video extends Asset {
                public Video(int id, boolean required) {
                    super(id, required);
                }
            }
        }

        public static final class EventTracker {
            private final int eventType;
            private final List<Integer> methodTypes;

            public EventTracker(int eventType, List<Integer> methodTypes) {
                this.eventType = eventType;
                this.methodTypes = methodTypes;
            }
        }
    }
}
