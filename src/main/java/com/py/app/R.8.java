package com.py.app;

public final class R {

    public static final class style {
        public static int ActivityDialogStyle = 2131951616;
        public static int AppTheme = 2131951625;
        public static int BaseDialogTheme = 2131951888;
        public static int BottomAnimStyle = 2131951890;
        public static int DialogStyle = 2131951894;
        public static int DialogTheme = 2131951895;
        public static int IOSAnimStyle = 2131951936;
        public static int LeftAnimStyle = 2131951937;
        public static int Loading_Layout = 2131951938;
        public static int RightAnimStyle = 2131952011;
        public static int ScaleAnimStyle = 2131952029;
        public static int SwitchButtonStyle = 2131952081;
        public static int TopAnimStyle = 2131952419;
        public static int TranslucentStyle = 2131952420;
        public static int myProgressBarStyleLarge = 2131952777;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleProgressView_cpvBlockAngle = 0;
        public static int CircleProgressView_cpvCapRound = 1;
        public static int CircleProgressView_cpvCirclePadding = 2;
        public static int CircleProgressView_cpvDuration = 3;
        public static int CircleProgressView_cpvLabelPaddingBottom = 4;
        public static int CircleProgressView_cpvLabelPaddingLeft = 5;
        public static int CircleProgressView_cpvLabelPaddingRight = 6;
        public static int CircleProgressView_cpvLabelPaddingTop = 7;
        public static int CircleProgressView_cpvLabelText = 8;
        public static int CircleProgressView_cpvLabelTextColor = 9;
        public static int CircleProgressView_cpvLabelTextSize = 10;
        public static int CircleProgressView_cpvMax = 11;
        public static int CircleProgressView_cpvNormalColor = 12;
        public static int CircleProgressView_cpvProgress = 13;
        public static int CircleProgressView_cpvProgressColor = 14;
        public static int CircleProgressView_cpvShowLabel = 15;
        public static int CircleProgressView_cpvShowTick = 16;
        public static int CircleProgressView_cpvStartAngle = 17;
        public static int CircleProgressView_cpvStrokeWidth = 18;
        public static int CircleProgressView_cpvSweepAngle = 19;
        public static int CircleProgressView_cpvTickOffsetAngle = 20;
        public static int CircleProgressView_cpvTickSplitAngle = 21;
        public static int CircleProgressView_cpvTurn = 22;
        public static int DigitalThumbSeekbar_PrecisionMode = 0;
        public static int DigitalThumbSeekbar_maxShowValue = 1;
        public static int DigitalThumbSeekbar_minShowValue = 2;
        public static int EasySwipeMenuLayout_canLeftSwipe = 0;
        public static int EasySwipeMenuLayout_canRightSwipe = 1;
        public static int EasySwipeMenuLayout_contentView = 2;
        public static int EasySwipeMenuLayout_fraction = 3;
        public static int EasySwipeMenuLayout_leftMenuView = 4;
        public static int EasySwipeMenuLayout_rightMenuView = 5;
        public static int LrcView_lrcAnimationDuration = 0;
        public static int LrcView_lrcCurrentTextColor = 1;
        public static int LrcView_lrcDividerHeight = 2;
        public static int LrcView_lrcLabel = 3;
        public static int LrcView_lrcNormalTextColor = 4;
        public static int LrcView_lrcNormalTextSize = 5;
        public static int LrcView_lrcPadding = 6;
        public static int LrcView_lrcPlayDrawable = 7;
        public static int LrcView_lrcTextGravity = 8;
        public static int LrcView_lrcTextSize = 9;
        public static int LrcView_lrcTimeTextColor = 10;
        public static int LrcView_lrcTimeTextSize = 11;
        public static int LrcView_lrcTimelineColor = 12;
        public static int LrcView_lrcTimelineHeight = 13;
        public static int LrcView_lrcTimelineTextColor = 14;
        public static int NumberRangeEditText_max = 0;
        public static int NumberRangeEditText_min = 1;
        public static int ProgressWheel_matProg_barColor = 0;
        public static int ProgressWheel_matProg_barSpinCycleTime = 1;
        public static int ProgressWheel_matProg_barWidth = 2;
        public static int ProgressWheel_matProg_circleRadius = 3;
        public static int ProgressWheel_matProg_fillRadius = 4;
        public static int ProgressWheel_matProg_linearProgress = 5;
        public static int ProgressWheel_matProg_progressIndeterminate = 6;
        public static int ProgressWheel_matProg_rimColor = 7;
        public static int ProgressWheel_matProg_rimWidth = 8;
        public static int ProgressWheel_matProg_spinSpeed = 9;
        public static int[] CircleImageView = {2130968695, 2130968698, 2130969276, 2130969728};
        public static int CircleImageView_borderColor = 0;
        public static int CircleImageView_borderWidth = 1;
        public static int CircleImageView_ivtype = 2;
        public static int CircleImageView_rectRoundRadius = 3;
        public static int[] CircleProgressView = {2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955};
        public static int[] DigitalThumbSeekbar = {2130968576, 2130969516, 2130969535};
        public static int[] EasySwipeMenuLayout = {2130968732, 2130968734, 2130968907, 2130969162, 2130969390, 2130969740};
        public static int[] LrcView = {2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453};
        public static int[] NumberRangeEditText = {2130969506, 2130969529};
        public static int[] ProgressWheel = {2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468};
        public static int ViewfinderView_corner_color = 0;
        public static int ViewfinderView_frame_color = 1;
        public static int ViewfinderView_label_text = 2;
        public static int ViewfinderView_label_text_color = 3;
        public static int ViewfinderView_label_text_size = 4;
        public static int ViewfinderView_laser_color = 5;
        public static int ViewfinderView_mask_color = 6;
        public static int ViewfinderView_result_color = 7;
        public static int ViewfinderView_result_point_color = 8;
        public static int[] ViewfinderView = {2130968926, 2130969165, 2130969308, 2130969309, 2130969310, 2130969311, 2130969458, 2130969737, 2130969738};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082691;
        public static int file_provider_paths = 2132082692;
        public static int network_security_config = 2132082693;
        public static int provider_paths = 2132082694;

        private xml() {
        }
    }
}
