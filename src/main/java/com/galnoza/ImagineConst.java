package com.galnoza;

public class ImagineConst {
    /**
     * When the game list is reloaded: only by hand, or each time the app opens.
     */
    public static class RefreshType {
        public static final int MANUAL = 0;
        public static final int OPEN = 1;
    }
}
