/*
 * Builds the options menu for the dial and center screens and routes item clicks to activities.
 * populate records the current group, and handleItemClick uses it to read the clicked id, so
 * populate must run first. Item ids restart at 2 in each group, so the same number means different
 * items in different groups.
 */
package cn.ralrinia.utils;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import cn.ralrinia.ui.AboutRalrinia;
import cn.ralrinia.ui.CenterCallSetting;

public class MenuWrapper {

    private Context context;

    private String currentGroup;

    public static final String GROUP_STRANGER_DETAIL = "MenuStrangerDetail";
    public static final int STRANGER_DETAIL_ADD = 2;
    public static final int STRANGER_DETAIL_DELETE = 3;

    public static final String GROUP_CONTACTER_DETAIL = "MenuContacterDetail";
    public static final int CONTACTER_DETAIL_EDIT = 2;
    public static final int CONTACTER_DETAIL_DELETE = 3;

    public static final String GROUP_CONTACTER = "MenuContacter";
    public static final int CONTACTER_DELETE = 2;
    public static final int CONTACTER_SETTING = 3;
    
    public static final String GROUP_RECENT = "MenuRecent";
    public static final int RECENT_CLEAR = 2;
    
    public static final String GROUP_DIAL = "MenuDial";
    public static final int DIAL_CLEAR = 2;
    public static final int DIAL_SETTING = 3;
    
    public static final String GROUP_CENTER = "MenuCenter";
    public static final int CENTER_ABOUT = 2;
    public static final int CENTER_SETTING = 3;

    public static final int MEETING_DELETE = 2;
    public static final int MEETING_NEW_FAV = 3;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final void handleItemClick(int selectedItemId) {
        // In the dial group every item opens the call settings screen, whatever its id.
        if (currentGroup.equals(GROUP_DIAL)) {
            context.startActivity(new Intent(context, CenterCallSetting.class));
        } else if (currentGroup.equals(GROUP_CENTER)) {
            switch (selectedItemId) {
                case CENTER_ABOUT:
                    context.startActivity(new Intent(this.context, AboutRalrinia.class));
                    break;

                default:
                    break;
            }
        }
    }

    public final void populate(Menu menu, String groupId) {
        currentGroup = groupId;
        menu.clear();
        if (groupId.equals(GROUP_DIAL)) {
            // Adds the single "Settings" item, using id 3.
            menu.add(0, CENTER_SETTING, 0, "设置");
        } else if (groupId.equals(GROUP_CENTER)) {
            // Groups other than dial and center leave the menu empty after clear.
            menu.add(0, CENTER_ABOUT, 0, "关于");
        }
    }

}
