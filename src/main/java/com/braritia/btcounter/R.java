package com.braritia.btcounter;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int config1=0x7f020000;
        public static final int config2=0x7f020001;
        public static final int history1=0x7f020002;
        public static final int history2=0x7f020003;
        public static final int home1=0x7f020004;
        public static final int home12=0x7f020005;
        public static final int home2=0x7f020006;
        public static final int home22=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int mselect1=0x7f020009;
        public static final int mselect2=0x7f02000a;
    }
    public static final class anim {
        public static final int fade_in=0x7f030000;
        public static final int fade_in2=0x7f030001;
        public static final int fade_in3=0x7f030002;
        public static final int fade_out=0x7f030003;
        public static final int fade_out2=0x7f030004;
        public static final int fade_out3=0x7f030005;
        public static final int zoom_in=0x7f030006;
        public static final int zoom_in2=0x7f030007;
        public static final int zoom_in3=0x7f030008;
        public static final int zoom_out=0x7f030009;
        public static final int zoom_out2=0x7f03000a;
        public static final int zoom_out3=0x7f03000b;
    }
}
