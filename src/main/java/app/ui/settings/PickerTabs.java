package app.ui.settings;

/**
 * Wraps PickerTabLambda indices 1 to 3. Index 0 is wrapped in BlankButtonHolder and index 4 in
 * ActionButtons.
 */
public abstract class PickerTabs {
    public static final T.a_2 emojiTabLambda;
    public static final T.a_2 stickersTabLambda;
    public static final T.a_2 animatedTabLambda;

    static {
        PickerTabLambda pickerTabLambda = PickerTabLambda.emojiTab;
        emojiTabLambda = new T.a_2(-1643510273, pickerTabLambda, false);
        PickerTabLambda pickerTabLambda2 = PickerTabLambda.stickersTab;
        stickersTabLambda = new T.a_2(-492513816, pickerTabLambda2, false);
        PickerTabLambda pickerTabLambda3 = PickerTabLambda.animatedTab;
        animatedTabLambda = new T.a_2(1218764551, pickerTabLambda3, false);
    }
}
