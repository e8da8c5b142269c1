package com.github.daldafen.nobobutton;

public final class R {
    private R() {}

    public static final class attr {
        public static int nb_backgroundColor = 0x7f030392;
        public static int nb_borderColor = 0x7f030393;
        public static int nb_borderWidth = 0x7f030394;
        public static int nb_disableColor = 0x7f030395;
        public static int nb_disabledTextColor = 0x7f030396;
        public static int nb_drawableResource = 0x7f030397;
        public static int nb_enabled = 0x7f030398;
        public static int nb_focusColor = 0x7f030399;
        public static int nb_fontIcon = 0x7f03039a;
        public static int nb_gravity = 0x7f03039b;
        public static int nb_iconColor = 0x7f03039c;
        public static int nb_iconPadding = 0x7f03039d;
        public static int nb_iconPosition = 0x7f03039e;
        public static int nb_iconSize = 0x7f03039f;
        public static int nb_radius = 0x7f0303a0;
        public static int nb_shape = 0x7f0303a1;
        public static int nb_text = 0x7f0303a2;
        public static int nb_textAllCaps = 0x7f0303a3;
        public static int nb_textColor = 0x7f0303a4;
        public static int nb_textSize = 0x7f0303a5;
        public static int nb_textStyle = 0x7f0303a6;
        private attr() {}
    }

    public static final class id {
        public static int bottom = 0x7f080064;
        public static int center = 0x7f080077;
        public static int left = 0x7f08011c;
        public static int right = 0x7f0801db;
        public static int top = 0x7f080256;
        private id() {}
    }

    public static final class styleable {
        public static int NoboButton_nb_backgroundColor = 0x00000000;
        public static int NoboButton_nb_borderColor = 0x00000001;
        public static int NoboButton_nb_borderWidth = 0x00000002;
        public static int NoboButton_nb_disableColor = 0x00000003;
        public static int NoboButton_nb_disabledTextColor = 0x00000004;
        public static int NoboButton_nb_drawableResource = 0x00000005;
        public static int NoboButton_nb_enabled = 0x00000006;
        public static int NoboButton_nb_focusColor = 0x00000007;
        public static int NoboButton_nb_fontIcon = 0x00000008;
        public static int NoboButton_nb_gravity = 0x00000009;
        public static int NoboButton_nb_iconColor = 0x0000000a;
        public static int NoboButton_nb_iconPadding = 0x0000000b;
        public static int NoboButton_nb_iconPosition = 0x0000000c;
        public static int NoboButton_nb_iconSize = 0x0000000d;
        public static int NoboButton_nb_radius = 0x0000000e;
        public static int NoboButton_nb_text = 0x0000000f;
        public static int NoboButton_nb_textAllCaps = 0x00000010;
        public static int NoboButton_nb_textColor = 0x00000011;
        public static int NoboButton_nb_textSize = 0x00000012;
        public static int NoboButton_nb_textStyle = 0x00000013;
        public static int[] NoboButton = {
          0x7f030392, 0x7f030393, 0x7f030394, 0x7f030395, 0x7f030396, 0x7f030397,
          0x7f030398, 0x7f030399, 0x7f03039a, 0x7f03039b, 0x7f03039c, 0x7f03039d,
          0x7f03039e, 0x7f03039f, 0x7f0303a0, 0x7f0303a2, 0x7f0303a3, 0x7f0303a4,
          0x7f0303a5, 0x7f0303a6
        };
        public static int ViewButton_nb_backgroundColor = 0x00000000;
        public static int ViewButton_nb_borderColor = 0x00000001;
        public static int ViewButton_nb_borderWidth = 0x00000002;
        public static int ViewButton_nb_disableColor = 0x00000003;
        public static int ViewButton_nb_enabled = 0x00000004;
        public static int ViewButton_nb_focusColor = 0x00000005;
        public static int ViewButton_nb_radius = 0x00000006;
        public static int ViewButton_nb_shape = 0x00000007;
        public static int[] ViewButton = {
          0x7f030392, 0x7f030393, 0x7f030394, 0x7f030395, 0x7f030398, 0x7f030399,
          0x7f0303a0, 0x7f0303a1
        };
        private styleable() {}
    }

}
