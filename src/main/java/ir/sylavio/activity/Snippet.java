/*
 * Wraps a material navigation drawer library for B4A code. Initialize builds a DrawerFrameLayout
 * from a layout id and lays it over the activity content. The drawer methods then forward to that
 * one instance, or to the inner object reached through its mDrawer field. Library objects that
 * cross the boundary travel in wrapper classes whose d field holds the real object. Click and
 * switch callbacks become B4A events with lowercased names. Initialize must run before any drawer
 * method, layout or Viewss getter, because they all dereference mDrawer; StatusBar,
 * LayoutStatusBarHeight and About work without it.
 */
package ir.sylavio.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.heinrichreimersoftware.materialdrawer.DrawerFrameLayout;
import com.heinrichreimersoftware.materialdrawer.R;
import com.heinrichreimersoftware.materialdrawer.structure.DrawerItem;
import com.heinrichreimersoftware.materialdrawer.structure.DrawerProfile;

import java.util.List;

/**
 * MaterialDrawer for Android
 *
 * @version 1.12
 */
@BA.Author("John Doe")

@BA.ShortName("Amir_MaterialDrawer")
@BA.Version(1.12f)
public class Snippet {

    /**
     * Set by Initialize. The item and fixed-item click listeners raise their events through this
     * object.
     */
    public BA ba;

    /**
     * Null until Initialize runs. The drawer methods dereference it, so Initialize must come
     * first.
     */
    DrawerFrameLayout mDrawer;

    /**
     * Finds the image view and the two text views inside one drawer row view, using the library's
     * resource ids. The root must be a FrameLayout, or the cast in the constructor throws
     * ClassCastException. A missing child leaves its field null, because findViewById returns null
     * when nothing matches.
     */
    public static class ViewHolder {

        private final FrameLayout mRoot;
        private final ImageView mImageView;
        private final TextView mTextViewPrimary;
        private final TextView mTextViewSecondary;


        public ViewHolder(View view) {
            mRoot = (FrameLayout) view;
            mImageView = (ImageView) view.findViewById(R.id.mdImage);
            mTextViewPrimary = (TextView) view.findViewById(R.id.mdTextPrimary);
            mTextViewSecondary = (TextView) view.findViewById(R.id.mdTextSecondary);
        }

        public FrameLayout getRoot() {
            return mRoot;
        }

        public ImageView getImageView() {
            return mImageView;
        }

        public TextView getTextViewPrimary() {
            return mTextViewPrimary;
        }

        public TextView getTextViewSecondary() {
            return mTextViewSecondary;
        }
    }

    /**
     * Returns a new Viewss on every call. It holds no state of its own, so each getter reads the
     * drawer's view at the moment it is called.
     */
    public Viewss getViews() {
        return new Viewss();
    }

    /**
     * An inner, non-static class, so its getters reach the enclosing Snippet's mDrawer and need
     * Initialize to have run first.
     */
    public class Viewss {
        public ScrollView getScrollView() {
            return mDrawer.mDrawer.scrollView;
        }

        public ImageView getimageViewProfileAvatar() {
            return mDrawer.mDrawer.imageViewProfileAvatar;
        }

        public ImageView getimageViewProfileAvatarSecondary() {
            return mDrawer.mDrawer.imageViewProfileAvatarSecondary;
        }

        public ImageView getimageViewProfileBackground() {
            return mDrawer.mDrawer.imageViewProfileBackground;
        }

        public ImageView getimageViewProfileBackgroundOverlay() {
            return mDrawer.mDrawer.imageViewProfileBackgroundOverlay;
        }

        public ImageView getimageViewOpenProfileListIcon() {
            return mDrawer.mDrawer.imageViewOpenProfileListIcon;
        }

        public TextView gettextViewProfileName() {
            return mDrawer.mDrawer.textViewProfileName;
        }

        public TextView gettextViewProfileAvatarCount() {
            return mDrawer.mDrawer.textViewProfileAvatarCount;
        }

        public TextView gettextViewProfileDescription() {
            return mDrawer.mDrawer.textViewProfileDescription;
        }

        public View getfixedShadow() {
            return mDrawer.mDrawer.fixedShadow;
        }

        public View getfixedDivider() {
            return mDrawer.mDrawer.fixedDivider;
        }
    }

    /**
     * Returns the drawer layout built by Initialize, or null before Initialize runs.
     */
    public DrawerFrameLayout getActivity() {
        return mDrawer;
    }

    /**
     * Initialize.
     *
     * @param ba    the BA object.
     * @param layId the layoutObject of Drawer.
     */
    public void Initialize(BA ba, int layId) {
        mDrawer = new DrawerFrameLayout(ba.context);
        // The layout id reaches the drawer through Show before the drawer is attached to the
        // activity below.
        mDrawer.Show(layId, ba.context, null, 0);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // addContentView adds the drawer on top of any content the activity already has instead of
        // replacing it, filling the window in both directions.
        ba.activity.addContentView(mDrawer, param);

        // ba is stored only after the drawer is attached. If either step above throws, the old
        // value stays.
        this.ba = ba;
    }

    /**
     * Set your activity layout.
     */
    public void layout(View view) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // The view becomes a child of the drawer layout, filling it. Each further call appends
        // another child; it does not replace the first.
        mDrawer.addView(view, param);
    }

    //------------------------------------------------------------------------//
    //                                PROFILES                                //
    //------------------------------------------------------------------------//

    /**
     * Opens the drawers profile list.
     *
     * @see #getIsProfileListOpen()
     */
    public void openProfileList() {
        mDrawer.mDrawer.openProfileList();
    }

    /**
     * Closes the drawers profile list.
     *
     * @see #getIsProfileListOpen()
     */
    public void closeProfileList() {
        mDrawer.mDrawer.closeProfileList();
    }

    /**
     * Returns whether or not the drawers profile list is open.
     *
     * @return <b>true</b> if the profile list is visible, <b>false</b> otherwise
     * @see #openProfileList()
     * @see #closeProfileList()
     */
    public boolean getIsProfileListOpen() {
        // Reads the inner drawer's profileListOpen field directly rather than calling a getter.
        return mDrawer.mDrawer.profileListOpen;
    }

    /**
     * on profile list open/close
     */
    public void setOnProfileListClickListener(BA ba, String EventName) {
        // Unlike the other listener setters, this registers no callback object. It stores the
        // lowercased event name and the BA on the inner drawer.
        mDrawer.mDrawer.ev = EventName.toLowerCase(BA.cul);
        mDrawer.mDrawer.myBa = ba;
    }

    public void removeOnProfileListClickListener() {
        // Undoes setOnProfileListClickListener by nulling the stored BA and blanking the event
        // name.
        mDrawer.mDrawer.myBa = null;
        mDrawer.mDrawer.ev = "";
    }

    //------------------------------------------------------------------------//
    //                            DRAWER-THEMES                               //
    //------------------------------------------------------------------------//

    public boolean getLoggingEnabled() {
        return mDrawer.getLoggingEnabled();
    }

    public void setLoggingEnabled(boolean enable) {
        mDrawer.setLoggingEnabled(enable);
    }

    public void resetDrawerTheme() {
        mDrawer.resetDrawerTheme();
    }

    public DrawerThemes getDrawerTheme() {
        // Each call makes a new DrawerThemes wrapper around the theme the drawer reports now.
        // setDrawerTheme hands only the wrapped d back to the drawer.
        DrawerThemes theme = new DrawerThemes();
        theme.d = mDrawer.getDrawerTheme();
        return theme;
    }

    public void setDrawerTheme(DrawerThemes theme) {
        mDrawer.setDrawerTheme(theme.d);
    }

    public void setDrawerMaxWidthResource(int id) {
        mDrawer.setDrawerMaxWidthResource(id);
    }

    public void resetDrawerMaxWidth() {
        mDrawer.resetDrawerMaxWidth();
    }

    public int getDrawerMaxWidth() {
        return mDrawer.getDrawerMaxWidth();
    }

    public void setDrawerMaxWidth(int width) {
        mDrawer.setDrawerMaxWidth(width);
    }

    //------------------------------------------------------------------------//
    //                                PROFILES                                //
    //------------------------------------------------------------------------//

    public void addProfile(DrawerProfiles profile) {
        // Only the wrapped library profile reaches the drawer; the DrawerProfiles wrapper itself
        // is not kept.
        mDrawer.addProfile(profile.d);
    }

    public List<DrawerProfile> getProfiles() {
        // Returns the library's own DrawerProfile objects straight from the drawer, not
        // DrawerProfiles wrappers.
        return mDrawer.getProfiles();
    }

    public DrawerProfiles findProfileById(long profileId) {
        // A new wrapper is made whatever the lookup returns, so its d is simply the lookup's
        // result.
        DrawerProfiles profile = new DrawerProfiles();
        profile.d = mDrawer.findProfileById(profileId);
        return profile;
    }

    public void selectProfile(DrawerProfiles profile) {
        mDrawer.selectProfile(profile.d);
    }

    public void selectProfileById(long profileId) {
        mDrawer.selectProfileById(profileId);
    }

    public void removeProfile(DrawerProfiles profile) {
        mDrawer.removeProfile(profile.d);
    }

    public void removeProfileById(long profileId) {
        mDrawer.removeProfileById(profileId);
    }

    public void clearProfiles() {
        mDrawer.clearProfiles();
    }

    public void setOnProfileClickListener(final BA ba, String EventName) {
        // The name is lowercased once, with BA's locale, and captured by the listener below.
        final String ev = EventName.toLowerCase(BA.cul);
        mDrawer.setOnProfileClickListener(new DrawerProfile.OnProfileClickListener() {
            @Override
            public void onClick(DrawerProfile profile, long id) {
                // Each click wraps the library profile in a new DrawerProfiles, so the handler
                // sees the wrapper type.
                DrawerProfiles d = new DrawerProfiles();
                d.d = profile;
                // The event receives the profile wrapper followed by its id.
                ba.raiseEvent(null, ev, d, id);
            }
        });
    }

    public boolean hasOnProfileClickListener() {
        return mDrawer.hasOnProfileClickListener();
    }

    public void removeOnProfileClickListener() {
        mDrawer.removeOnProfileClickListener();
    }

    public void setOnProfileSwitchListener(final BA ba, String EventName) {
        // Lowercased once here and captured by the switch listener.
        final String ev = EventName.toLowerCase(BA.cul);
        mDrawer.setOnProfileSwitchListener(new DrawerProfile.OnProfileSwitchListener() {
            @Override
            public void onSwitch(DrawerProfile oldProfile, long oldPosition, DrawerProfile newProfile, long newPosition) {
                // Both profiles are wrapped afresh on every switch, so no wrapper is reused
                // between events.
                DrawerProfiles newWrapper = new DrawerProfiles();
                newWrapper.d = newProfile;
                DrawerProfiles oldWrapper = new DrawerProfiles();
                oldWrapper.d = oldProfile;
                // The arguments are old profile, old position, new profile, new position.
                ba.raiseEvent(null, ev, oldWrapper, oldPosition, newWrapper, newPosition);
            }
        });
    }

    public boolean hasOnProfileSwitchListener() {
        return mDrawer.hasOnProfileSwitchListener();
    }

    public void removeOnProfileSwitchListener() {
        mDrawer.removeOnProfileSwitchListener();
    }

    //------------------------------------------------------------------------//
    //                                 ITEMS                                  //
    //------------------------------------------------------------------------//

    public void addItem(DrawerItems item) {
        mDrawer.addItem(item.d);
    }

    public void addDivider() {
        mDrawer.addDivider();
    }

    public List<DrawerItem> getItems() {
        // Returns the drawer's own DrawerItem list without wrapping each entry.
        return mDrawer.getItems();
    }

    public DrawerItems getItem(int position) {
        // Wraps the item found at the given position in a new DrawerItems on each call.
        DrawerItems item = new DrawerItems();

        item.d = mDrawer.getItem(position);
        return item;
    }

    public DrawerItems findItemById(long itemId) {
        DrawerItems item = new DrawerItems();
        item.d = mDrawer.findItemById(itemId);
        return item;
    }

    public void selectItem(int position) {
        mDrawer.selectItem(position);
    }

    public int getSelectedPosition() {
        return mDrawer.getSelectedPosition();
    }

    public void selectItemById(long itemId) {
        mDrawer.selectItemById(itemId);
    }

    public void removeItem(DrawerItems item) {
        mDrawer.removeItem(item.d);
    }

    /**
     * This overload removes by position. The DrawerItems overload above removes by the wrapped
     * item.
     */
    public void removeItem(int itemPosition) {
        mDrawer.removeItem(itemPosition);
    }

    public void removeItemById(long itemId) {
        mDrawer.removeItemById(itemId);
    }

    public void clearItems() {
        mDrawer.clearItems();
    }

    public void setOnItemClickListener(final BA ba, String EventName) {
        // Lowercased once and captured by the click listener below.
        final String ev = EventName.toLowerCase(BA.cul);
        mDrawer.setOnItemClickListener(new DrawerItem.OnItemClickListener() {
            @Override
            public void onClick(DrawerItem item, long id, int position) {
                DrawerItems d = new DrawerItems();
                d.d = item;
                // The event goes through the BA stored by Initialize, with the item wrapper, its id
                // and its position.
                Snippet.this.ba.raiseEvent(null, ev, d, id, position);
            }
        });
    }

    /**
     * Fixed items report clicks through their own listener slot, separate from
     * setOnItemClickListener's, though both use the same DrawerItem.OnItemClickListener interface.
     */
    public void setOnFixedItemClickListener(final BA ba, String EventName) {
        final String ev = EventName.toLowerCase(BA.cul);
        mDrawer.setOnFixedItemClickListener(new DrawerItem.OnItemClickListener() {
            @Override
            public void onClick(DrawerItem item, long id, int position) {
                DrawerItems d = new DrawerItems();
                d.d = item;
                // Same event shape as for normal items: the item wrapper, its id and its position.
                Snippet.this.ba.raiseEvent(null, ev, d, id, position);
            }
        });
    }

    public boolean hasOnItemClickListener() {
        return mDrawer.hasOnItemClickListener();
    }

    public void removeOnItemClickListener() {
        mDrawer.removeOnItemClickListener();
    }

    //------------------------------------------------------------------------//
    //                                FIXED-ITEMS                             //
    //------------------------------------------------------------------------//

    public void addFixedItem(DrawerItems item) {
        mDrawer.addFixedItem(item.d);
    }

    public void addFixedDivider() {
        mDrawer.addFixedDivider();
    }

    public List<DrawerItem> getFixedItems() {
        // Like getItems, this returns the library's DrawerItem objects without wrapping them.
        return mDrawer.getFixedItems();
    }

    public DrawerItems getFixedItem(int position) {
        // Each call builds a new wrapper around whatever the drawer returns for that fixed-item
        // position.
        DrawerItems item = new DrawerItems();
        item.d = mDrawer.getFixedItem(position);
        return item;
    }

    public DrawerItems findFixedItemById(long itemId) {
        DrawerItems item = new DrawerItems();
        item.d = mDrawer.findFixedItemById(itemId);
        return item;
    }

    public void selectFixedItem(int position) {
        mDrawer.selectFixedItem(position);
    }

    public int getSelectedFixedPosition() {
        return mDrawer.getSelectedFixedPosition();
    }

    public void selectFixedItemById(long itemId) {
        mDrawer.selectFixedItemById(itemId);
    }

    public void removeFixedItem(DrawerItems item) {
        mDrawer.removeFixedItem(item.d);
    }

    public void removeFixedItem(int itemPosition) {
        mDrawer.removeFixedItem(itemPosition);
    }

    public void removeFixedItemById(long itemId) {
        mDrawer.removeFixedItemById(itemId);
    }

    public void clearFixedItems() {
        mDrawer.clearFixedItems();
    }

    public boolean hasOnFixedItemClickListener() {
        return mDrawer.hasOnFixedItemClickListener();
    }

    public void removeOnFixedItemClickListener() {
        mDrawer.removeOnFixedItemClickListener();
    }

    //------------------------------------------------------------------------//
    //                                   OTHER                                //
    //------------------------------------------------------------------------//

    public void openDrawer() {
        mDrawer.openDrawer();
    }

    public void closeDrawer() {
        mDrawer.closeDrawer();
    }

    public void StatusBar(BA ba, int Color) {
        // Colouring the status bar needs API 21 (Lollipop), so on older versions the method
        // returns without changing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = ba.activity.getWindow();
        // Window.setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds, which this flag requests.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar would hide the colour, so that flag is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Color is a packed ARGB int, for example 0xFF000000 for opaque black. An alpha of zero
        // leaves the bar transparent.
        window.setStatusBarColor(Color);
    }

    public void LayoutStatusBarHeight(BA ba, View view) {
        // The same API 21 gate as StatusBar; on older versions the view is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        int statusHeight = 0;
        // Looks up the platform's status_bar_height dimension by name in the android package.
        // getIdentifier returns 0 when no such resource exists.
        int resId = ba.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the lookup fails, the height stays 0 and the view's top does not move.
        if (resId > 0) {
            statusHeight = ba.activity.getResources().getDimensionPixelSize(resId);
        }
        // Moves the top edge down by the bar height in pixels, so a top of 0 with a 72-pixel bar
        // becomes 72. The bottom does not move, so the view's height shrinks by the same amount.
        view.setTop(view.getTop() + statusHeight);
    }

    /**
     * Return Designer
     */
    public static String About() {
        // Returns a fixed string and needs neither an instance's state nor Initialize.
        return "John Doe";
    }
}
