/*
 * Exposes a materialdrawer DrawerItem to B4A code as Amir_DrawerItem, forwarding each property
 * call to the wrapped item held in d. Initialize must run first, because every other method
 * dereferences d. Calls that need an Android Context or Resources take the BA object and read
 * ba.context from it. Themes cross as DrawerThemes wrappers, and a click on the item becomes a B4A
 * event that carries a new DrawerItems wrapper around the clicked item.
 */
package ir.sylavio.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.heinrichreimersoftware.materialdrawer.structure.DrawerItem;

@BA.ShortName("Amir_DrawerItem")
public class DrawerItems {
    /**
     * Wrapped library item; it is public so that the click handler and other wrappers can set it
     * directly without calling Initialize.
     */
    public DrawerItem d;

    public void Initialize(){
        d = new DrawerItem();
    }

    /**
     * Passes along the library theme held by the given wrapper, so that wrapper must be
     * initialized first.
     */
    public void setDrawerTheme(DrawerThemes drawerTheme) {
        d.setDrawerTheme(drawerTheme.d);
    }
    public void resetDrawerTheme(BA ba) {
        d.resetDrawerTheme(ba.context);
    }
    /**
     * Builds a new wrapper on every call around whatever theme the item returns; the wrapper's own
     * Initialize is never run.
     */
    public DrawerThemes getDrawerTheme() {
        DrawerThemes theme = new DrawerThemes();
        theme.d = d.getDrawerTheme();
        return theme;
    }
    public boolean hasDrawerTheme() {
        return d.hasDrawerTheme();
    }
    public void setIsHeader(boolean isHeader) {
        d.setIsHeader(isHeader);
    }
    public boolean getIsHeader() {
        return d.isHeader();
    }
    @Deprecated
    public void setIsDivider(boolean isDivider) {
        d.setIsDivider(isDivider);
    }
    @Deprecated
    public boolean getIsDivider() {
        return d.isDivider();
    }
    public void setId(long id) {
        d.setId(id);
    }
    public long getId() {
        return d.getId();
    }
    /**
     * Mode values that callers pass to the image and text mode methods; the int is forwarded to
     * the library unchanged.
     */
    public static final int MODE_ICON = 1 ;
    public static final int MODE_AVATAR = 2;
    public static final int MODE_SMALL_AVATAR = 3;
    public static final int MODE_SINGLE_LINE = 3;
    public static final int MODE_TWO_LINE = 4;
    public static final int MODE_THREE_LINE = 5;


    /**
     * The BitmapDrawable is built with the context's Resources so that it follows the screen
     * density, and then the image and mode are set in one call.
     */
    public void setImage2(BA ba,Bitmap bitmap,int mode) {
        BitmapDrawable drawable = new BitmapDrawable(ba.context.getResources(),bitmap);
        d.setImage(drawable,mode);
    }
    public void setImage(BA ba,Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(ba.context.getResources(),bitmap);
        d.setImage(drawable);
    }
    /**
     * Hands the raw bitmap and context to the library instead of building a drawable here, unlike
     * setImage2.
     */
    public void setRoundedImage2(BA ba,Bitmap bitmap,int mode) {
        d.setRoundedImage(ba.context,bitmap,mode);
    }
    public void setRoundedImage(BA ba,Bitmap bitmap) {
        d.setRoundedImage(ba.context,bitmap);
    }
    public Drawable getImage() {
        return d.getImage();
    }
    public boolean hasImage() {
        return d.hasImage();
    }
    public void removeImage() {
        d.removeImage();
    }
    public void setImageMode(int mode) {
        d.setImageMode(mode);
    }
    public int getImageMode() {
        return d.getImageMode();
    }
    public boolean hasImageMode() {
        return d.hasImageMode();
    }
    public void resetImageMode() {
        d.resetImageMode();
    }
    public void setTextPrimary(String primaryText) {
        d.setTextPrimary(primaryText);
    }
    public String getTextPrimary() {
        return d.getTextPrimary();
    }
    public boolean hasTextPrimary() {
        return d.hasTextPrimary();
    }
    public void removeTextPrimary() {
        d.removeTextPrimary();
    }

    public void setTextSecondary2(String secondaryText,int mode) {
        d.setTextSecondary(secondaryText,mode);
    }
    public void setTextSecondary(String secondaryText) {
        d.setTextSecondary(secondaryText);
    }
    public String getTextSecondary() {
        return d.getTextSecondary();
    }
    public boolean hasTextSecondary() {
        return d.hasTextSecondary();
    }
    public void removeTextSecondary() {
        d.removeTextSecondary();
    }
    public void setTextMode(int mode) {
        d.setTextMode(mode);
    }
    public int getTextMode() {
        return d.getTextMode();
    }
    public boolean hasTextMode() {
        return d.hasTextMode();
    }
    public void resetTextMode(){
        d.resetTextMode();
    }


    /**
     * The event name is lowercased with BA.cul and raised as given, with no suffix added:
     * Menu_Click raises menu_click with the clicked item, its id and its position.
     */
    public void setOnItemClickListener(final BA ba, String EventName) {
        final String event = EventName.toLowerCase(BA.cul);
        d.setOnItemClickListener(new DrawerItem.OnItemClickListener() {
            @Override
            public void onClick(DrawerItem clickedItem, long id, int position) {
                // A fresh wrapper on each click shares the clicked DrawerItem but is not the
                // caller's own wrapper object, so compare items by getId rather than by reference.
                DrawerItems item = new DrawerItems();
                item.d = clickedItem;
                // The sender is null, so a handler cannot rely on B4A's Sender to find the source.
                ba.raiseEvent(null, event, item, id, position);
            }
        });
    }
    public boolean hasOnItemClickListener(){
        return d.hasOnItemClickListener();
    }
    public void removeOnItemClickListener() {
        d.removeOnItemClickListener();
    }
    public void detach() {
        d.detach();
    }

}
