/*
 * Exposes a materialdrawer DrawerProfile to B4A code as Amir_DrawerProfile, forwarding avatar,
 * background, name, description, id and theme calls to the object in d once Initialize has created
 * it. Bitmaps go to the library together with ba.context rather than being turned into drawables
 * here. A profile click is raised as a B4A event carrying a new wrapper, and attachTo links the
 * profile to the drawer held by a Snippet.
 */
package ir.sylavio.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.heinrichreimersoftware.materialdrawer.structure.DrawerProfile;

@BA.ShortName("Amir_DrawerProfile")
public class DrawerProfiles {
    /**
     * Wrapped profile; the click handler assigns it directly on a new wrapper without calling
     * Initialize.
     */
    public DrawerProfile d;
    public void Initialize() {
        d = new DrawerProfile();
    }

    public void setDrawerTheme(DrawerThemes drawerTheme) {
        d.setDrawerTheme(drawerTheme.d);
    }
    public void resetDrawerTheme(BA ba) {
        d.resetDrawerTheme(ba.context);
    }
    /**
     * Returns a new wrapper on each call around the theme the profile returns.
     */
    public DrawerThemes getDrawerTheme() {
        DrawerThemes theme = new DrawerThemes();
        theme.d = d.getDrawerTheme();
        return theme;
    }
    public boolean hasDrawerTheme() {
        return d.hasDrawerTheme();
    }
    public void setId(long id) {
        d.setId(id);
    }
    public long getId() {
        return d.getId();
    }
    /**
     * ba supplies the Context that the library call needs alongside the bitmap; setRoundedAvatar
     * and setBackground take the same pair.
     */
    public void setAvatar(BA ba, Bitmap bitmap) {
        d.setAvatar(ba.context,bitmap);
    }
    public void setRoundedAvatar(BA ba, Bitmap bitmap) {
        d.setRoundedAvatar(ba.context,bitmap);
    }
    public Drawable getAvatar() {
        return d.getAvatar();
    }
    public boolean hasAvatar() {
        return d.hasAvatar();
    }
    public void removeAvatar() {
        d.removeAvatar();
    }
    public void setBackground(BA ba, Bitmap bitmap) {
        d.setBackground(ba.context,bitmap);
    }
    public Drawable getBackground() {
        return d.getBackground();
    }
    public boolean hasBackground() {
        return d.hasBackground();
    }
    public void removeBackground() {
        d.removeBackground();
    }
    public void setName(String name) {
        d.setName(name);
    }
    public String getName() {
        return d.getName();
    }
    public boolean hasName() {
        return d.hasName();
    }
    public void removeName() {
        d.removeName();
    }
    public void setDescription(String description) {
        d.setDescription(description);
    }
    public String getDescription() {
        return d.getDescription();
    }
    public boolean hasDescription() {
        return d.hasDescription();
    }
    public void removeDescription() {
        d.removeDescription();
    }
    /**
     * As with items, the name is lowercased with BA.cul and raised unchanged, here with a new
     * wrapper for the clicked profile and its id, but no position.
     */
    public void setOnProfileClickListener(BA ba,String EventName) {
        final String event = EventName.toLowerCase(BA.cul);
        this.d.setOnProfileClickListener(new DrawerProfile.OnProfileClickListener() {
            @Override
            public void onClick(DrawerProfile clickedProfile, long id) {
                DrawerProfiles p = new DrawerProfiles();
                p.d = clickedProfile;
                ba.raiseEvent(null, event, p, id);
            }
        });
    }
    public boolean hasOnProfileClickListener(){
        return d.hasOnProfileClickListener();
    }
    public void removeOnProfileClickListener() {
        d.removeOnProfileClickListener();
    }

    /**
     * Reaches the drawer through the snippet's nested mDrawer fields, so the Snippet's drawer must
     * already exist or this throws.
     */
    public void attachTo(Snippet snippet){
        this.d.attachTo(snippet.mDrawer.mDrawer);
    }
    public void detach(){
        d.detach();
    }
}
