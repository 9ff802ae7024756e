/*
 * Shows quotes from a local SQLite file, list1.db with table tb, as swipeable pages, and switches
 * between an all-quotes page, a favourites page and a search page through a bottom navigation bar.
 * It also starts ads once a consent step has finished. Android lifecycle calls create a
 * process-wide BA and wait for the first layout, then raise the globals, activity_create and
 * activity_resume subs. The page builders share the static cursors, the two SQL handles,
 * _userquery and _searchrow. Each page is a "main" layout loaded into a fresh panel, and the label
 * fields are then set up for the page just loaded. Actions on copy, share, send and favourite read
 * the text or id that was stored in the tapped label's tag when the page was built.
 */
package com.Galrovel.Qenglish;

import renritec.bottom.navigation.lib.renritec_bottomnavigation;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.MenuWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;
import com.telvirix.appcompat.wrapper.SearchViewWrapper;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import java.lang.ref.WeakReference;

/**
 * An Activity that the BA runtime drives by raising events by sub name. Each static underscore sub
 * below is found by that name, so a sub's name and parameter list decide which event it receives.
 */
public class list extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reaches views and activityBA through it, so those subs
	 * must not run while it is null.
	 */
	public static list mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a measured size, so afterFirstLayout runs only once
	 * per onCreate, and reset to false at the start of each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to it as the
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that outlives single instances. It is created only when null, so later
	 * instances reuse the subs it has already loaded.
	 */
	public static BA processBA;
    /**
     * Per-instance BA that afterFirstLayout builds. It is null during the wait for layout, and
     * onResume tests it to skip the resume event in that window.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem and read by onCreateOptionsMenu; a null list means no menu
     * items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cursor over tb that holds all rows or the rows found by the latest search. It is closed before
 * each reassignment in the search code and in page 3.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _searchcursor = null;
/**
 * Handle used by activity_create and the search code; _sql11 opens the same list1.db for the list
 * pages and the favourite toggle.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_m = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_copy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_send = null;
/**
 * Text of the last submitted search. The search page uses it both to requery and to colour
 * matches; an empty value means no highlighting.
 */
public static String _userquery = "";
public anywheresoftware.b4a.objects.LabelWrapper _sharelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfav = null;
public static anywheresoftware.b4a.sql.SQL _sql11 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public com.Galrovel.Qenglish.adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwadinterstitial2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mytypeface = null;
/**
 * Search loop counter, kept as a process global. After a search it equals the number of matching
 * rows, so zero means no search has found anything yet.
 */
public static int _searchrow = 0;
/**
 * Cursor over all rows of tb for the all-quotes page; it is closed and replaced on every rebuild.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _quotescursor = null;
public static int _themcolor = 0;
public static int _activitycolor = 0;
public renritec_bottomnavigation _alimobottomnavigation = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescriptionpage = null;
/**
 * Label texts indexed by bottom navigation page index, read by the page-changed handler.
 */
public static String[] _descriptionspages = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scrollview1 = null;
/**
 * Holds the favourite rows while the favourites page is built. The favourite toggle also reuses it
 * for its single-row lookup, so it must be requeried before it is read as a list again.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _favcursor = null;
public SearchViewWrapper _sv = null;
public MenuItemWrapper _si = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tface = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _srcoll = null;
public ToolBarWrapper _jk_actoolbar1 = null;
public PopupMenuWrapper _acpopupmenu = null;
public com.Galrovel.Qenglish.main _main = null;
public com.Galrovel.Qenglish.starter _starter = null;
public com.Galrovel.Qenglish.contect _contect = null;
public com.Galrovel.Qenglish.utils _utils = null;

/**
 * Runs the process-globals initializer of the main activity by reflection, using the app's package
 * name plus ".main". Any failure, such as a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Ids match the three items added in activity_create. Id 0 shows a message box, id 1 sends a
 * plain-text share intent through a chooser, and any other id, here 2, opens the contect activity.
 */
public static String  _acpopupmenu_itemclicked(MenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Ids are compared one by one, so an unexpected id falls through to the contact branch instead of
// being ignored.
if (_item.getId()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("quotesource.example\n\u200e"),BA.ObjectToCharSequence("sources"),mostCurrent.activityBA);
 }else if(_item.getId()==1) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT","Download at https://play.google.com/store/apps/details?id=com.Galrovel.Qenglish");
_i.WrapAsIntentChooser("share Qoutes with...!");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._contect.getObject()));
 };
return "";
}
/**
 * Loading the layout must come first, because it binds the view fields such as _lb_m, _srcoll and
 * _scrollview1 that the following steps use.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout",mostCurrent.activityBA);
// The last argument, False, means the file is not created, so list1.db must already be in the
// internal folder or this call fails.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list1.db",anywheresoftware.b4a.keywords.Common.False);
// Gives the search page a cursor over all rows before any search has been made.
_searchcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tb"));
// The popup is anchored to the _lb_m label, and its item clicks arrive at
// _acpopupmenu_itemclicked.
mostCurrent._acpopupmenu.Initialize(mostCurrent.activityBA,"ACPopupMenu",(android.view.View)(mostCurrent._lb_m.getObject()));
// Each popup icon is a font glyph drawn into a bitmap by _fonttodrawable, so no image resources
// are needed.
mostCurrent._acpopupmenu.AddMenuItem((int) (0),BA.ObjectToCharSequence("Sources"),(android.graphics.drawable.BitmapDrawable)(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c0))),(float) (22),anywheresoftware.b4a.keywords.Common.Colors.DarkGray).getObject()));
mostCurrent._acpopupmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence("Share app"),(android.graphics.drawable.BitmapDrawable)(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.DarkGray).getObject()));
mostCurrent._acpopupmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence("Contact us "),(android.graphics.drawable.BitmapDrawable)(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0d0))),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.DarkGray).getObject()));
// Builds the all-quotes page as the first content, matching the navigation item selected further
// down.
_createitem1();
// The resumable sub runs synchronously until its first wait. If no consent step is needed it sets
// up the banner and _iad before it returns; otherwise they come later, when the consent result
// arrives.
_checkconsentandaddads();
mostCurrent._mwadinterstitial2.Initialize(mostCurrent.activityBA,"mwadi2","ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL2_AD_UNIT_ID");
mostCurrent._mwadinterstitial2.LoadAd(mostCurrent.activityBA);
// Show is guarded by IsInitialized and getReady, so if the ad has not finished loading nothing is
// shown here.
if (mostCurrent._mwadinterstitial2.IsInitialized() && mostCurrent._mwadinterstitial2.getReady()) { 
mostCurrent._mwadinterstitial2.Show(mostCurrent.activityBA);
 };
mostCurrent._ads._fetchrewardedvideoad("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",(Object)(list.getObject()),"RewardVideoAd");
// _iad is only shown when ready; depending on the consent path it may not have loaded yet at this
// point.
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);};
mostCurrent._ads._showrewardedvideoad();
// The bar is placed at x 0, with top at 100%y minus 70dip, width 98%x and height 75dip. For
// example, on a 1600px-tall screen at density 2 the top is 1600 − 140 = 1460.
mostCurrent._alimobottomnavigation._initialize(mostCurrent.activityBA,list.getObject(),"AlimoBottomNavigation",(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
mostCurrent._alimobottomnavigation._setcircleviewcolor(_themcolor);
mostCurrent._alimobottomnavigation._setbottomnavigationcolor(_activitycolor);
mostCurrent._alimobottomnavigation._setbezirviewcolor((int) (0xff1c162c));
mostCurrent._alimobottomnavigation._setcontentbottomnavigationcolor((int) (0xff1c162c));
mostCurrent._alimobottomnavigation._setcircleviewsize((int) (5000));
mostCurrent._alimobottomnavigation._bottomnavigation.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._alimobottomnavigation._additem(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf015))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
mostCurrent._alimobottomnavigation._additem(_fonttodrawable(mostCurrent._mytypeface,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf036))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
mostCurrent._alimobottomnavigation._additem(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
mostCurrent._alimobottomnavigation._additem(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
// The start index is Round(itemcount / 2) − 1. With the four items added above that is Round(2) −
// 1 = 1, the all-quotes page that _createitem1 built.
mostCurrent._alimobottomnavigation._setbottomnavigationmode(mostCurrent._alimobottomnavigation._simplemode,(int) ((anywheresoftware.b4a.keywords.Common.Round((double)(mostCurrent._alimobottomnavigation._itemcount()/(double)2))-1)));
// The description label is set up here but not added to a parent in this method.
mostCurrent._lbldescriptionpage.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldescriptionpage.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbldescriptionpage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldescriptionpage.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// Ellipsizing at START cuts the beginning of long text, so its end stays visible on the single
// line.
mostCurrent._lbldescriptionpage.setEllipsize("START");
mostCurrent._lbldescriptionpage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Both scroll views get their scrollbars turned off by reflection, since the wrappers are called
// here with the view's own setter name.
_disablescroolbar(mostCurrent._srcoll);
_disablescroolbar1(mostCurrent._scrollview1);
return "";
}
/**
 * Raised through _onCreateOptionsMenu with the Android menu wrapped. Clearing first keeps items
 * from piling up when the menu is rebuilt.
 */
public static String  _activity_createmenu(MenuWrapper _menu) throws Exception{
// The event prefix "Search" routes a submitted query to _search_querysubmitted.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,"Search",SearchViewWrapper.THEME_LIGHT);
mostCurrent._sv.setIconifiedByDefault(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv.setTypeface(mostCurrent._tface.getObject());
_menu.Clear();
mostCurrent._jk_actoolbar1.setColor((int) (0xff1c162c));
// Item id 2 with order 2; its title is white text in the _tface font built with CSBuilder, and its
// icon is a white glyph.
mostCurrent._si = _menu.Add2((int) (2),(int) (2),BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface((android.graphics.Typeface)(mostCurrent._tface.getObject())).Append(BA.ObjectToCharSequence("Search")).PopAll().getObject()),(android.graphics.drawable.Drawable)(_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002))),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
mostCurrent._si.setShowAsAction(MenuWrapper.SHOW_AS_ACTION_ALWAYS);
// Attaching _sv makes the always-shown toolbar item expand into the search field.
mostCurrent._si.setSearchView(mostCurrent._sv);
return "";
}
/**
 * Returning false lets HandleKeyDelayed.runDirectly finish this activity on back. The main
 * activity is started and the ads are requested first, so leaving by back first opens main and
 * then closes this screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==android.view.KeyEvent.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._ads._fetchrewardedvideoad("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",(Object)(list.getObject()),"RewardVideoAd");
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);};
mostCurrent._ads._showrewardedvideoad();
 };
 return false;
}
/**
 * The index is logged, and a tap on the page already shown does nothing; page content is built in
 * _alimobottomnavigation_pagechanged.
 */
public static String  _alimobottomnavigation_itemclicked(int _index) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63342337","ItemClicked "+BA.NumberToString(_index),(int) (0));
if ((_index!=mostCurrent._alimobottomnavigation._curentitem())) { 
mostCurrent._alimobottomnavigation._gotopage(_index,anywheresoftware.b4a.keywords.Common.True);
};
return "";
}
/**
 * A long click toggles a badge. When none is showing it adds one with a random digit; Rnd's upper
 * bound is exclusive, so the digit is 1 to 8.
 */
public static String  _alimobottomnavigation_itemlongclicked(int _index) throws Exception{
if (mostCurrent._alimobottomnavigation._isshowingbadgeatindex(_index)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._alimobottomnavigation._setbadgeatindex(_index,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (9),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._alimobottomnavigation._changebadgeatindex(_index,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9))));
 }else 
{ mostCurrent._alimobottomnavigation._hidebadgeatindex(_index);
 };
return "";
}
/**
 * Rebuilds the page for the chosen index after resetting every icon to grey. Only indexes 0 to 3
 * change content; other indexes only update the description text.
 */
public static String  _alimobottomnavigation_pagechanged(int _index) throws Exception{
int _color = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("63407873","PageChanged "+BA.NumberToString(_index),(int) (0));
_refreshicons();
// The selected icon is white on the circle view, otherwise a light accent colour.
if (mostCurrent._alimobottomnavigation._circleviewenabled()) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.White;
 }else {
_color = (int) (0xffffcf61);
 };
switch (_index) {
case 0: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf015))),(float) (24),_color));
// Page 0 hides the list views and starts the main activity.
_createitem2();
 break; }
case 1: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable(mostCurrent._mytypeface,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf036))),(float) (24),_color));
_createitem1();
 break; }
case 2: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004))),(float) (24),_color));
// Page 2 is the favourites list.
_createitem();
 break; }
case 3: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002))),(float) (24),_color));
// The search page is rebuilt at the last result of the latest search, the row before the one that
// _searchrow ends at, or at the first row of tb while no search has found one.
_searchcursor.Close();
// A zero row count means there has been no search, or the last search found nothing, so all rows
// are queried and row 0, the first quote, is shown at the top slot.
if (_searchrow==0) { 
_searchcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tb"));
_createitem3(_searchrow);
 }else {
// The latest query is rerun. For example, if it matched 3 rows, _searchrow is 3 and
// _createitem3(2) shows the third match at slot 2, which is 140%y from the top.
_searchcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from tb where anvan  like ?",new String[]{"%"+_userquery+"%"}));
_createitem3((int) (_searchrow-1));
 };
 break; }
}
;
// The text comes from _descriptionspages by the same index, so the index must stay within that
// array.
mostCurrent._lbldescriptionpage.setText(BA.ObjectToCharSequence("Renritec bottom navigation selected item : "+_descriptionspages[_index]));
return "";
}
/**
 * The sub is created with a null parent. It reaches everything through the static mostCurrent,
 * which Java resolves through the class, so the null parent is never dereferenced.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
// Requests ad consent when needed, then loads the banner, interstitial, rewarded and app-open ads.
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
/**
 * parent is used only as a qualifier for static fields, so null is accepted.
 */
public ResumableSub_CheckConsentAndAddAds(com.Galrovel.Qenglish.list parent) {
this.parent = parent;
}
com.Galrovel.Qenglish.list parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;
anywheresoftware.b4a.objects.collections.Map _adaptivesize = null;

/**
 * Each call continues from state: first from the initial call with a null result, and later from
 * WaitFor with result[0] holding the success flag.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

// The loop keeps going through states until one returns. A return after WaitFor suspends the sub,
// and -1 ends it.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Mobile ads and the helper must be initialized before consent status is read in the next state.
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_m.Initialize(processBA);
parent.mostCurrent._ads._initialize(processBA);
if (true) break;

case 1:
this.state = 4;
// Consent information is requested only when the status is UNKNOWN or REQUIRED; any other status
// goes straight to state 4.
if ((parent.mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || parent.mostCurrent._ads._getconsentstatus().equals("REQUIRED"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// State 12 is set after WaitFor registers, so the next resume continues there with the success
// flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._ads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False)));
this.state = 12;
return;
case 12:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 7;
// The form is shown only when consent is still REQUIRED after the request and a form is available.
if ((parent.mostCurrent._ads._getconsentstatus().equals("REQUIRED") && parent.mostCurrent._ads._getconsentformavailable())) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// As with the request, the flow waits for the form's complete event and continues in state 13.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._ads._showconsentform()));
this.state = 13;
return;
case 13:
this.state = 7;
_success = (Boolean) result[0];
;
 if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("62359311","Consent: "+parent.mostCurrent._ads._getconsentstatus(),(int) (0));
// The helper's map gives the native size object and the pixel width and height for the banner.
_adaptivesize = new anywheresoftware.b4a.objects.collections.Map();
_adaptivesize = parent.mostCurrent._ads._getadaptiveadsize();
parent.mostCurrent._bannerad.Initialize2(parent.mostCurrent.activityBA,"BannerAd","ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",_adaptivesize.Get((Object)("native")));
// The banner is added at left 0 and top 82%y. For example, on a 1600px-tall screen it sits at y
// 1312.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._bannerad.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),parent.mostCurrent.activityBA),(int)(BA.ObjectToNumber(_adaptivesize.Get((Object)("width")))),(int)(BA.ObjectToNumber(_adaptivesize.Get((Object)("height")))));
parent.mostCurrent._bannerad.LoadAd();
// The interstitial is loaded here, so _iad.getReady is false in the handlers until this state has
// run and the load has finished.
parent.mostCurrent._iad.Initialize(parent.mostCurrent.activityBA,"iad","ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
parent.mostCurrent._iad.LoadAd(parent.mostCurrent.activityBA);
if (true) break;

case 8:
this.state = 11;
// A rewarded ad is fetched only when none is already available, which avoids a second request.
if (parent.mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._ads._fetchrewardedvideoad("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",(Object)(list.getObject()),"RewardVideoAd");
 if (true) break;

case 11:
this.state = -1;
parent.mostCurrent._ads._showrewardedvideoad();
// State -1 ends the sub after this step. The open ad is fetched with no target and event name,
// passed as Null and its string form.
parent.mostCurrent._ads._fetchopenad("ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID",anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

            }
        }
    }
}
/**
 * Builds the favourites page: one horizontal page for each row with fav=1. Both scroll panels are
 * emptied first, so no search or list pages remain behind it.
 */
public static String  _createitem() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
int _row = 0;
mostCurrent._srcoll.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._srcoll.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jk_actoolbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jk_actoolbar1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._srcoll.getPanel().RemoveAllViews();
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._p.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The handle is reopened on every rebuild with create set to False.
_sql11.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list1.db",anywheresoftware.b4a.keywords.Common.False);
// Closing the old cursor before requerying keeps one favourites cursor open at a time;
// IsInitialized guards the first call.
if (mostCurrent._favcursor.IsInitialized()) { 
mostCurrent._favcursor.Close();};
mostCurrent._favcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql11.ExecQuery("select * from tb where fav=1 "));
// One page per favourite quote, laid out horizontally.
{
final int step17 = 1;
// With no favourites the limit is -1, so the loop does not run and the emptied panel stays blank.
final int limit17 = (int) (mostCurrent._favcursor.getRowCount()-1);
_row = (int) (0) ;
for (;_row <= limit17 ;_row = _row + step17 ) {
mostCurrent._favcursor.setPosition(_row);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl");
// Loading "main" into the new panel points _lbl_copy, _sharelbl, _lbl_send, _lblo and _lblfav at
// this panel's views, so the lines that follow set up only this page.
_pnl.LoadLayout("main",mostCurrent.activityBA);
// Page left edge is row × 60%y and its width is the scroll view width. For example, with a
// 1000px-tall screen, row 2 starts at x 1200.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (_row*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._scrollview1.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._lbl_copy.setTextSize((float) (18));
// The tags hold the quote text that the copy, share and send click handlers read back through
// Sender.
mostCurrent._lbl_copy.setTag((Object)(mostCurrent._favcursor.GetString("anvan")));
mostCurrent._sharelbl.setTextSize((float) (18));
mostCurrent._sharelbl.setTag((Object)(mostCurrent._favcursor.GetString("anvan")));
mostCurrent._lbl_send.setTextSize((float) (18));
mostCurrent._lbl_send.setTag((Object)(mostCurrent._favcursor.GetString("anvan")));
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(mostCurrent._favcursor.GetString("anvan")));
// Text between {R} tokens in the quote is coloured red.
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._lblo.setText(BA.ObjectToCharSequence(_rs.getObject()));
mostCurrent._lblo.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._lblo.setTextSize((float) (16));
mostCurrent._lblfav.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lblfav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004))));
mostCurrent._lblfav.setTextSize((float) (22));
// fav is read as a string and compared with "1", the only value that turns the heart red.
if (mostCurrent._favcursor.GetString("fav").equals(BA.NumberToString(1))) { 
mostCurrent._lblfav.setTextColor((int) (0xffc54545));
 };
// The row id in the tag is what _lblfav_click uses to find and update this quote.
mostCurrent._lblfav.setTag((Object)(mostCurrent._favcursor.GetString("id")));
// The inner panel width grows with each page to (row + 1) × 60%y, so after three favourites on a
// 1000px-tall screen it is 1800px.
mostCurrent._scrollview1.getPanel().setWidth((int) ((_row+1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)));
 }
};
return "";
}
/**
 * Builds the all-quotes page in the same way as the favourites page, but from every row of tb and
 * without emptying the search panel.
 */
public static String  _createitem1() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
int _row = 0;
mostCurrent._srcoll.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._srcoll.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jk_actoolbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jk_actoolbar1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._p.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sql11.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list1.db",anywheresoftware.b4a.keywords.Common.False);
// _quotescursor is a process global, so a cursor left open by an earlier instance is closed here
// as well.
if (_quotescursor.IsInitialized()) { 
_quotescursor.Close();};
_quotescursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql11.ExecQuery("select * from tb "));
// One page per quote, laid out horizontally.
{
final int step16 = 1;
// An empty tb gives a limit of -1 and no pages.
final int limit16 = (int) (_quotescursor.getRowCount()-1);
_row = (int) (0) ;
for (;_row <= limit16 ;_row = _row + step16 ) {
_quotescursor.setPosition(_row);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_pnl.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (_row*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._scrollview1.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._lbl_copy.setTextSize((float) (18));
mostCurrent._lbl_copy.setTag((Object)(_quotescursor.GetString("anvan")));
mostCurrent._sharelbl.setTextSize((float) (18));
mostCurrent._sharelbl.setTag((Object)(_quotescursor.GetString("anvan")));
mostCurrent._lbl_send.setTextSize((float) (18));
mostCurrent._lbl_send.setTag((Object)(_quotescursor.GetString("anvan")));
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_quotescursor.GetString("anvan")));
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._lblo.setText(BA.ObjectToCharSequence(_rs.getObject()));
mostCurrent._lblo.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._lblo.setTextSize((float) (16));
mostCurrent._lblfav.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lblfav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004))));
mostCurrent._lblfav.setTextSize((float) (22));
// Each page starts with a light grey heart, and only rows with fav "1" are turned red below.
mostCurrent._lblfav.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_quotescursor.GetString("fav").equals(BA.NumberToString(1))) { 
mostCurrent._lblfav.setTextColor((int) (0xffc54545));
 };
mostCurrent._lblfav.setTag((Object)(_quotescursor.GetString("id")));
mostCurrent._scrollview1.getPanel().setWidth((int) ((_row+1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)));
 }
};
return "";
}
/**
 * Page 0 has no list of its own: the horizontal and search views are hidden and the main activity
 * is started.
 */
public static String  _createitem2() throws Exception{
mostCurrent._srcoll.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._srcoll.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jk_actoolbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jk_actoolbar1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
/**
 * _row is both the row of _searchcursor (chosen by the caller) and the vertical slot of the page. Row 2
 * is placed at 2 × 70%y.
 */
public static String  _createitem3(int _row) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
String _qoutes = "";
// Swaps to the search view: the horizontal pages are hidden and emptied, while the toolbar and
// vertical scroll are shown. The search panel is not emptied, so the caller must clear it when a
// fresh set of results is wanted.
mostCurrent._p.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._jk_actoolbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jk_actoolbar1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._srcoll.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._srcoll.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jk_actoolbar1.setTitle(BA.ObjectToCharSequence("Search"));
mostCurrent._jk_actoolbar1.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cs.Initialize();
// The cursor must hold at least _row + 1 rows, since the caller picks the row.
_searchcursor.setPosition(_row);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_pnl.LoadLayout("main",mostCurrent.activityBA);
// The page is placed at top row × 70%y with a height of 70%y, so slots touch without overlap.
mostCurrent._srcoll.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_row*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)),mostCurrent._srcoll.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._lbl_copy.setTextSize((float) (18));
mostCurrent._lbl_copy.setTag((Object)(_searchcursor.GetString("anvan")));
mostCurrent._sharelbl.setTextSize((float) (18));
mostCurrent._sharelbl.setTag((Object)(_searchcursor.GetString("anvan")));
mostCurrent._lbl_send.setTextSize((float) (18));
mostCurrent._lbl_send.setTag((Object)(_searchcursor.GetString("anvan")));
mostCurrent._lblo.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._lblo.setTextSize((float) (16));
// Highlight the searched text in red.
if ((_userquery).equals("") == false) { 
// The replace is case-sensitive, while the SQL LIKE that found the row ignores ASCII case. A quote
// matching only in another case is shown without red text.
_qoutes = _searchcursor.GetString("anvan").replace(_userquery,"{R}"+_userquery+"{R}");
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_qoutes));
// Color2 colours the text between each pair of {R} tokens red. For the query "love" in "a love
// song", the label shows "love" in red.
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._lblo.setText(BA.ObjectToCharSequence(_rs.getObject()));
 }else {
// With no query, the plain quote is shown.
mostCurrent._lblo.setText(BA.ObjectToCharSequence(_searchcursor.GetString("anvan")));
 };
mostCurrent._lblfav.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lblfav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004))));
mostCurrent._lblfav.setTextSize((float) (22));
mostCurrent._lblfav.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_searchcursor.GetString("fav").equals(BA.NumberToString(1))) { 
mostCurrent._lblfav.setTextColor((int) (0xffc54545));
 };
mostCurrent._lblfav.setTag((Object)(_searchcursor.GetString("id")));
// The scroll panel height follows the bottom of the last slot placed.
mostCurrent._srcoll.getPanel().setHeight((int) ((_row+1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)));
return "";
}
/**
 * The vertical scrollbar of the given ScrollView is turned off by reflection; "false" is passed as
 * text and converted through the type name java.lang.boolean.
 */
public static String  _disablescroolbar(anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollview.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Same as _disablescroolbar, but for the horizontal scrollbar of a HorizontalScrollView.
 */
public static String  _disablescroolbar1(anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scrollview) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollview.getObject());
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
// Draws a single font glyph centred on a 32dip canvas and returns it as a drawable.
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _fonttodrawable(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,String _chr,float _sizedip,int _color) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
double _textheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// A throwaway panel 32dip square gives the canvas its size; it is never added to a visible layout.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject()));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))));
// The font size is in dip, so icons keep the same apparent size across densities.
_f = _xui.CreateFont((android.graphics.Typeface)(_tf.getObject()),_sizedip);
_r = _cvs.MeasureText(_chr,_f);
// The baseline is placed so the measured glyph box is centred vertically: centerY − height / 2 −
// top. For example, on a 64px canvas a box with top −30 and height 36 gives 32 − 18 + 30 = 44.
_textheight = _cvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop();
_cvs.DrawText(processBA,_chr,_cvs.getTargetRect().getCenterX(),(int) (_textheight),_f,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
// The canvas is released once the bitmap has been made; the returned drawable wraps that bitmap.
_cvs.Release();
return _bd;
}
/**
 * Raised through initializeGlobals for each new instance before activity_create. It creates the
 * wrappers that the layout and the builders fill, so it must run before any view field is touched.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_m = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_copy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_send = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfav = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.Galrovel.Qenglish.adshelper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._mwadinterstitial2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mytypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The font file must be present in the assets, or loading it fails here before the screen is
// built.
mostCurrent._mytypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("myfont.ttf"));
// Read when the navigation bar is configured in activity_create.
_themcolor = (int) (0xffef394f);
_activitycolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
mostCurrent._alimobottomnavigation = new renritec_bottomnavigation();
mostCurrent._lbldescriptionpage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._descriptionspages = new String[]{"Orders box","Shopping cart","Home","Search","Categories"};
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._favcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sv = new SearchViewWrapper();
mostCurrent._si = new MenuItemWrapper();
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._tface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._tface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("vazir.ttf"));
mostCurrent._srcoll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._jk_actoolbar1 = new ToolBarWrapper();
mostCurrent._acpopupmenu = new PopupMenuWrapper();
return "";
}
public static int  _inttodip(int _n) throws Exception{
// Converts pixels to dip by dividing by the pixel size of 100dip. At density 2, 150px gives 150 /
// 200 × 100 = 75.
return (int) (anywheresoftware.b4a.keywords.Common.Round(((_n+0)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*100));
}
/**
 * Same action as the back key: it opens main and requests and shows the ads, but it does not
 * finish this activity.
 */
public static String  _label2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._ads._fetchrewardedvideoad("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",(Object)(list.getObject()),"RewardVideoAd");
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);};
mostCurrent._ads._showrewardedvideoad();
return "";
}
public static String  _label5_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_VIEW with a URL lets the system pick an app to open the page.
_i.Initialize(_i.ACTION_VIEW,"https://play.google.com/store/apps/developer?id=Example+Developer");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _label9_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._contect.getObject()));
return "";
}
/**
 * Shows the popup built in activity_create, anchored at this label.
 */
public static String  _lb_m_click() throws Exception{
mostCurrent._acpopupmenu.Show();
return "";
}
/**
 * Sender is the tapped copy label, and its tag is the quote text stored when its page was built.
 */
public static String  _lbl_copy_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
new ARIAlib().setClipboadText(BA.ObjectToString(_l.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("copy Quotes"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The quote from the tag goes through test.txt in the internal folder: it is written and then read
 * back as the share text. Each send overwrites the file.
 */
public static String  _lbl_send_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"test.txt",BA.ObjectToString(_l.getTag()));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"test.txt"));
_i.WrapAsIntentChooser("send Qoutes to...!");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Toggles the favourite flag of the tapped quote, whose tag holds its id. Only the tapped label's
 * colour changes, so the open page is not rebuilt.
 */
public static String  _lblfav_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The row is found by id, and position 0 is read right away, so the tag must hold an id that
// exists in tb.
mostCurrent._favcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql11.ExecQuery("select * from tb where id ="+BA.ObjectToString(_l.getTag())));
mostCurrent._favcursor.setPosition((int) (0));
// Toggle the favourite flag of the quote.
if (mostCurrent._favcursor.GetString("fav").equals(BA.NumberToString(0))) { 
_sql11.ExecNonQuery("update tb set fav=1 where id ="+BA.ObjectToString(_l.getTag()));
_l.setTextColor((int) (0xffe21d1d));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("add to favourite"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sql11.ExecNonQuery("update tb set fav=0 where id ="+BA.ObjectToString(_l.getTag()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("delete from favourite   "),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts loading the next interstitial as soon as one is closed, so a later Show can find one
 * ready.
 */
public static String  _mwadi2_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62097153","mwadi2 AdClosed",(int) (0));
mostCurrent._mwadinterstitial2.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * The raw error text is passed to utils to make a readable log line.
 */
public static String  _mwadi2_adfailedtoload(String _str) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62031617","mwadi2 AdFailedToLoad: "+mostCurrent._utils._geterrorcodead(mostCurrent.activityBA,_str),(int) (0));
return "";
}
public static String  _mwadi2_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62162689","mwadi2 Adloaded",(int) (0));
return "";
}
public static String  _mwadi2_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62293761","mwadi2 AdScreenDismissed",(int) (0));
return "";
}
public static String  _mwadi2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62228225","mwadi2 ReceiveAd",(int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Interstitial Received"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the shared state: cursors and SQL handles become new, unopened wrappers, the search query
 * is empty and the row count is 0.
 */
public static String  _process_globals() throws Exception{
_searchcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_userquery = "";
_sql11 = new anywheresoftware.b4a.sql.SQL();
_searchrow = 0;
_quotescursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * The tag of the sender picks the mode: 0 simple, 1 morph with a white bezier, 2 meow with the
 * activity colour. switchObjectToInt gives -1 for any other tag, so nothing happens.
 */
public static String  _radiobuttons_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _r = null;
_r = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_r = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_r.getTag(),0,1,2)) {
case 0: {
// The selected index is kept in the middle: Round(itemcount / 2) − 1, which is 1 for four items.
mostCurrent._alimobottomnavigation._setbottomnavigationmode(mostCurrent._alimobottomnavigation._simplemode,(int) ((anywheresoftware.b4a.keywords.Common.Round((double)(mostCurrent._alimobottomnavigation._itemcount()/(double)2))-1)));
 break; }
case 1: {
mostCurrent._alimobottomnavigation._setbottomnavigationmode(mostCurrent._alimobottomnavigation._morphmode,(int) ((anywheresoftware.b4a.keywords.Common.Round((double)(mostCurrent._alimobottomnavigation._itemcount()/(double)2))-1)));
mostCurrent._alimobottomnavigation._setbezirviewcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 2: {
mostCurrent._alimobottomnavigation._setbottomnavigationmode(mostCurrent._alimobottomnavigation._meowmode,(int) ((anywheresoftware.b4a.keywords.Common.Round((double)(mostCurrent._alimobottomnavigation._itemcount()/(double)2))-1)));
mostCurrent._alimobottomnavigation._setbezirviewcolor(_activitycolor);
 break; }
}
;
return "";
}
/**
 * Puts every navigation icon back to its grey glyph, so the page-changed handler can then colour
 * only the selected one.
 */
public static String  _refreshicons() throws Exception{
int _index = 0;
// Reset every navigation icon to its unselected grey look.
{
final int step72 = 1;
// The loop runs over every item the bar holds, but only indexes 0 to 3 have a case, so any item
// past 3 keeps its icon.
final int limit72 = (int) (mostCurrent._alimobottomnavigation._itemcount()-1);
_index = (int) (0) ;
for (;_index <= limit72 ;_index = _index + step72 ) {
switch (_index) {
case 0: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf015))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
 break; }
case 1: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable(mostCurrent._mytypeface,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf036))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
 break; }
case 2: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
 break; }
case 3: {
mostCurrent._alimobottomnavigation._changeiconatindex(_index,_fonttodrawable((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002))),(float) (24),anywheresoftware.b4a.keywords.Common.Colors.Gray));
 break; }
}
;
 }
};
return "";
}
/**
 * Shows and logs when a rewarded ad has been received.
 */
public static String  _rewardad_rewardvideoad() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("RewardVideoAd_ReceiveAd"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("61900546","RewardVideoAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * The reward object is read by reflection through getAmount and getType, and the amount is turned
 * into an int for the log.
 */
public static String  _rewardvideoad_rewarded(Object _rewarditem) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _amount = 0;
String _type = "";
anywheresoftware.b4a.keywords.Common.LogImpl("61966081","RewardVideoAd_Rewarded",anywheresoftware.b4a.keywords.Common.Colors.Green);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _rewarditem);
_amount = (int) (BA.ObjectToNumber(_jo.RunMethod("getAmount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_type = BA.ObjectToString(_jo.RunMethod("getType",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("61966085","Rewarded: "+BA.NumberToString(_amount)+" -> "+_type,(int) (0));
return "";
}
/**
 * Raised by the search view set up in activity_createmenu. It stores the query and lays out one
 * vertical page for each matching row.
 */
public static String  _search_querysubmitted(String _query) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63866627","Search for '"+_query+"'",(int) (0));
_userquery = _query;
// Earlier pages are cleared, so only the results of this query are shown.
mostCurrent._srcoll.getPanel().RemoveAllViews();
// Unlike the other openings of list1.db, this one passes True, so the file is created if it is
// missing.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list1.db",anywheresoftware.b4a.keywords.Common.True);
_searchcursor.Close();
// The query is wrapped in % so it matches anywhere in the anvan column; % and _ typed by the user
// also act as LIKE wildcards.
_searchcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from tb where anvan  like ?",new String[]{"%"+_query+"%"}));
{
final int step19 = 1;
// With no match the limit is -1, the loop does not run and _searchrow stays 0, so page 3 later
// shows the first row of all quotes.
final int limit19 = (int) (_searchcursor.getRowCount()-1);
// The loop counter is the process global _searchrow, so the result count that it ends at stays
// available to the search page.
for (_searchrow = (int) (0) ; (step19 > 0 && _searchrow <= limit19) || (step19 < 0 && _searchrow >= limit19); _searchrow = ((int)(0 + _searchrow + step19)) ) {
// Each match goes to the slot with its own row number. For example, 3 matches give pages at 0,
// 70%y and 140%y, the panel height becomes 210%y, and _searchrow ends at 3.
_searchcursor.setPosition(_searchrow);
_createitem3(_searchrow);
mostCurrent._lbl_copy.setTextSize((float) (18));
mostCurrent._lbl_copy.setTag((Object)(_searchcursor.GetString("anvan")));
mostCurrent._sharelbl.setTextSize((float) (18));
mostCurrent._sharelbl.setTag((Object)(_searchcursor.GetString("anvan")));
mostCurrent._lbl_send.setTextSize((float) (18));
mostCurrent._lbl_send.setTag((Object)(_searchcursor.GetString("anvan")));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("63866646",_query,(int) (0));
return "";
}
/**
 * Only user-made changes count, so changes made in code are ignored. The seek bar's tag, 0 to 5,
 * picks the navigation property to adjust.
 */
public static String  _seekbars_valuechanged(int _value,boolean _userchanged) throws Exception{
anywheresoftware.b4a.objects.SeekBarWrapper _s = null;
if (_userchanged) { 
_s = new anywheresoftware.b4a.objects.SeekBarWrapper();
_s = (anywheresoftware.b4a.objects.SeekBarWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SeekBarWrapper(), (android.widget.SeekBar)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_s.getTag(),0,1,2,3,4,5)) {
case 0: {
// After the new height is set, the top is moved to 100%y minus the height so the bar stays at the
// bottom edge.
mostCurrent._alimobottomnavigation._bottomnavigation.setHeight(_value);
mostCurrent._alimobottomnavigation._bottomnavigation.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._alimobottomnavigation._bottomnavigation.getHeight()));
mostCurrent._alimobottomnavigation._changebezierview(mostCurrent._alimobottomnavigation._getbezierviewwidth(),mostCurrent._alimobottomnavigation._getbezierviewheight());
 break; }
case 1: {
// A width is applied only when it is larger than the circle size; otherwise the bezier view is set
// to 0 by 0.
if (_value>mostCurrent._alimobottomnavigation._getcircleviewsize()) { 
mostCurrent._alimobottomnavigation._changebezierview(_value,mostCurrent._alimobottomnavigation._getbezierviewheight());
}else {
mostCurrent._alimobottomnavigation._changebezierview((int) (0),(int) (0));
};
 break; }
case 2: {
mostCurrent._alimobottomnavigation._changebezierview(mostCurrent._alimobottomnavigation._getbezierviewwidth(),_value);
 break; }
case 3: {
mostCurrent._alimobottomnavigation._changeshadow(_value,anywheresoftware.b4a.keywords.Common.Colors.Gray);
 break; }
case 4: {
mostCurrent._alimobottomnavigation._setcircleviewsize(_value);
 break; }
case 5: {
mostCurrent._alimobottomnavigation._setcircleviewtop(_value);
 break; }
}
;
 };
return "";
}
/**
 * Same path as _lbl_send_click, through test.txt, with a different chooser title.
 */
public static String  _sharelbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"test.txt",BA.ObjectToString(_l.getTag()));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"test.txt"));
_i.WrapAsIntentChooser("share Quotes with..!");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}

/**
 * Raises activity_createmenu with the wrapped menu when that sub exists and reports whether a menu
 * was made.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
     if (processBA.subExists("activity_createmenu")) {
          processBA.raiseEvent2(null, true, "activity_createmenu", false, new MenuWrapper(menu));
          return true;
    } else {
         return false;}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _alimobottomnavigation_bezierviewrefreshed() throws Exception{
return "";
}
public static String  _anothe_p_click() throws Exception{
return "";
}
public static void  _complete(boolean _success) throws Exception{
}

	/**
	 * The first instance in the process creates processBA; later ones finish the paused previous
	 * instance. The screen is built only after the first layout pass, through WaitForLayout.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.Galrovel.Qenglish", "com.Galrovel.Qenglish.list");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout has raised create, so resume events
        // are not delivered to subs too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView, or Android throws.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when startFromActivity returns true; in the other case
        // startFromActivity was given wl and the flag false.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Polls until the layout has a size, then runs the first-layout initialization.
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the layout has a width, then fixes the layout params to the
		 * measured size so later views are placed against stable dimensions.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Instances other than mostCurrent are skipped. The steps run in a fixed order: a new
	 * activityBA, process globals, globals, activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.Galrovel.Qenglish", "com.Galrovel.Qenglish.list");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "com.Galrovel.Qenglish.list", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (list) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that became mostCurrent; in that case
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu now that the subs have run, so
        // activity_createmenu can fill it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Items are kept in the order added and turned into menu entries in onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new java.util.ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook that
	 * handles the menu ends processing early, and any other items are added from menuItems.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM, set by reflection so the code also loads on
				        // API levels without the method.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased and given the suffix _click, for example "Share"
			// becomes share_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 /**
  * Only the home button is turned into an event; other items go to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets hooks adjust the menu and always reports that it should be shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as sender and reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, which callers such as StartActivity use to target this activity.
     */
    public static Class<?> getObject() {
		return list.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Whether activity_keypress exists is looked up once and cached. On API 18 and later, back is
	 * posted to the handler and reported as handled at once; the handler then decides whether to
	 * finish.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on back
		 * finishes the activity, and any other key with false goes to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
/**
 * Same pattern as onKeyDown for activity_keyup, with the sub lookup cached and no special case for
 * back.
 */
@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Object o = processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (o == null || (Boolean)o == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * The new intent replaces the current one, so later getIntent calls see it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Open dialogs are dismissed and activity_pause is raised with isFinishing as UserClosed.
     * Unless dontPause is set, the activity is marked paused and mostCurrent is cleared.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (list) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Clearing previousOne keeps a destroyed instance from being finished again by the next
     * onCreate.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     /**
      * The resume event is posted instead of raised directly. It is delivered only if this
      * instance is still mostCurrent when the message runs.
      */
     @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		/**
		 * Exits when this instance is no longer the current one, which happens after a pause or a
		 * newer instance in the meantime.
		 */
		public void run() {
			list current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (list) Resume **");
    		if (current == mostCurrent)
    		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	/**
	 * Results go to processBA, which hands them to whatever started the request, and then to hooks
	 * with the codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which builds this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * One activity_permissionresult event is raised for each permission, with granted true when the
 * result is 0, the value of PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
}
