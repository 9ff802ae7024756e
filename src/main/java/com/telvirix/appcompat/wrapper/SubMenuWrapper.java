/*
 * Wraps an Android SubMenu for B4A code under the short name JK_ACSubMenu and forwards header,
 * icon, group and item calls to the wrapped object. Item creation funnels through one path:
 * AddWithGroup turns an optional Bitmap into a Drawable, Add and Add2 supply group 0, and every
 * add ends in AddWithGroup2, which adds the item and wraps it in a MenuItemWrapper.
 * ColorAndTypeface restyles the titles of the items present at call time.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.telvirix.appcompat.CustomTypeFaceSpan;

@BA.ShortName("JK_ACSubMenu")
public class SubMenuWrapper extends AbsObjectWrapper<SubMenu> {

	
	
	/**
	 * Leaves the wrapper empty; setObject must run before any other call, since each method reads
	 * getObject().
	 */
	public SubMenuWrapper(){}
	
	public SubMenuWrapper(SubMenu sb){
		this.setObject(sb);
	}
		
    public void setHeaderIcon(Drawable icon) {
        getObject().setHeaderIcon(icon);
    }
	
	public void setHeaderTitle(CharSequence title) {
        getObject().setHeaderTitle(title);
    }
	
    public void ClearHeader() {
        this.getObject().clearHeader();
    }
    
    public void setIcon(Drawable icon) {
        getObject().setIcon(icon);
    }
    
    public MenuItemWrapper Add(int itemId, int order, CharSequence title,Bitmap bitmap)  {
       return AddWithGroup(0, itemId, order, title, bitmap);
    }
    
    /**
     * A null bitmap means no icon: drb stays null and AddWithGroup2 skips setIcon. Otherwise the
     * B4A BitmapDrawable wrapper builds the platform Drawable.
     */
    public MenuItemWrapper AddWithGroup(int groupid,int itemId,int order,CharSequence title,Bitmap bitmap){
    	Drawable drb = null;
    	if (bitmap!=null){
	    	BitmapDrawable bd = new BitmapDrawable();
			bd.Initialize(bitmap);
			drb = bd.getObject();
    	}
		return AddWithGroup2(groupid, itemId, order, title, drb);
    }
    
    public MenuItemWrapper Add2(int itemId, int order, CharSequence title,Drawable d) {
        return AddWithGroup2(0, itemId, order, title, d);
     }
    
    public MenuItemWrapper AddWithGroup2(int groupid,int itemId,int order,CharSequence title,Drawable d){
 		// The order gets SubMenu.CATEGORY_CONTAINER added, so order 5 becomes CATEGORY_CONTAINER +
 		// 5; AddSubMenu passes its order through unchanged instead.
 		MenuItem item = getObject().add(groupid,itemId, order+SubMenu.CATEGORY_CONTAINER, title);
 		if (d!=null) item.setIcon(d);
    	return new MenuItemWrapper(item);
     }
    
    public void SetGroupEnabled(int group, boolean enabled) {
		getObject().setGroupEnabled(group, enabled);
    }
    
    public void SetGroupVisible(int group, boolean visible){
        getObject().setGroupVisible(group, visible);
    }
    
    public void SetGroupCheckable(int group, boolean checkable, boolean exclusive){
    	getObject().setGroupCheckable(group, checkable, exclusive);
    }
    
    public SubMenuWrapper AddSubMenu(int groupid,int itemid,int order,CharSequence title){
        SubMenu submenu = getObject().addSubMenu(groupid,itemid,order, title);
        return new SubMenuWrapper(submenu);
    }
    
    public void Clear(){
    	this.getObject().clear();
    }
    
    public void Close(){
    	this.getObject().close();
    }
    
    /**
     * Returns null, not an empty wrapper, when no item has this id.
     */
    public MenuItemWrapper FindItem(int id){
    	MenuItem  mit = getObject().findItem(id);
    	if (mit != null){
    		return new MenuItemWrapper(mit);
    	}
    	return null;
    }
    
    public MenuItemWrapper GetItem(int index){
    	return new MenuItemWrapper(this.getObject().getItem(index));
    }
    
    public void RemoveItem(int id){
    	this.getObject().removeItem(id);
    }
    
    public void RemoveGroup(int groupid){
    	this.getObject().removeGroup(groupid);
    }
   
    public int Size(){
    	return this.getObject().size();
    }

    /**
     * Only items already in the menu are styled; items added later keep plain titles. Each whole
     * title, from 0 to its length, gets one span carrying both typeface and color, and
     * SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge take the span too.
     */
    public void ColorAndTypeface(Typeface t,int color){
    	Menu iMenu = getObject();
        for (int i = 0; i < iMenu.size(); i++) {
            MenuItem item = iMenu.getItem(i);
			SpannableString spanString = new SpannableString( item.getTitle());
			spanString.setSpan(new CustomTypeFaceSpan("", t, color), 0, spanString.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(spanString);
        }
    }

}
