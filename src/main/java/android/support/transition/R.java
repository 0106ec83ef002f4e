package android.support.transition;

public final class R
{
    
    public static final class id
    {

        public static final int action_container = 0x7f090013;
        public static final int action_divider = 0x7f090015;
        public static final int action_image = 0x7f090016;
        public static final int action_text = 0x7f09001c;
        public static final int actions = 0x7f09001d;
        public static final int async = 0x7f090023;
        public static final int blocking = 0x7f090028;
        public static final int chronometer = 0x7f090037;
        public static final int forever = 0x7f090062;
        public static final int ghost_view = 0x7f090064;
        public static final int icon = 0x7f09006a;
        public static final int icon_group = 0x7f09006b;
        public static final int info = 0x7f09006e;
        public static final int italic = 0x7f09006f;
        public static final int line1 = 0x7f090074;
        public static final int line3 = 0x7f090075;
        public static final int normal = 0x7f09008c;
        public static final int notification_background = 0x7f09008e;
        public static final int notification_main_column = 0x7f09008f;
        public static final int notification_main_column_container = 0x7f090090;
        public static final int parent_matrix = 0x7f0900a3;
        public static final int right_icon = 0x7f0900b4;
        public static final int right_side = 0x7f0900b5;
        public static final int save_image_matrix = 0x7f0900b7;
        public static final int save_non_transition_alpha = 0x7f0900b8;
        public static final int save_scale_type = 0x7f0900b9;
        public static final int tag_transition_group = 0x7f0900e7;
        public static final int text = 0x7f0900e8;
        public static final int text2 = 0x7f0900e9;
        public static final int time = 0x7f0900ef;
        public static final int title = 0x7f0900f2;
        public static final int transition_current_scene = 0x7f0900fd;
        public static final int transition_layout_save = 0x7f0900fe;
        public static final int transition_position = 0x7f0900ff;
        public static final int transition_scene_layoutid_cache = 0x7f090100;
        public static final int transition_transform = 0x7f090101;

        public id()
        {
        }
    }

}
