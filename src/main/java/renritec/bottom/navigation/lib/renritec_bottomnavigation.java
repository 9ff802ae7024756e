/*
 * Builds a bottom navigation bar on a B4A panel. The bar holds a row of icon items with optional
 * badges, a floating circle that holds the selected item, and a curved panel drawn under that
 * circle. _initialize must run first: it creates the outer bar, content panel, shadow strip,
 * circle and timer. After that, _additem appends items and _setbottomnavigationmode picks the
 * simple, morph or meow layout. A page change moves the selected item into the circle, slides the
 * circle and curve over its slot with an animation, and a timer tick snaps them into place.
 * Results reach the caller only as delayed calls to subs named from the event name, such as
 * _PageChanged and _ItemClicked.
 */
package renritec.bottom.navigation.lib;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;

public class renritec_bottomnavigation extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub table shared by every instance; the first instance to initialize fills it and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public PanelWrapper _contentbottomnavigation = null;
    public LabelWrapper _bezierviewshadow = null;
    /**
     * _itempnl, _itemimg and _itembadge are parallel arrays indexed by item position; _additem
     * keeps their length equal to _count.
     */
    public PanelWrapper[] _itempnl = null;
    public ImageViewWrapper[] _itemimg = null;
    public LabelWrapper[] _itembadge = null;
    public PanelWrapper _circleview = null;
    public int _count = 0;
    /**
     * Index of the selected item, or -1 when no item is selected; _class_globals sets it to -1.
     */
    public int _curent = 0;
    public AppCompatBaseWrapper _appcompat = null;
    public int _itemsize = 0;
    public int _sizebadge = 0;
    public int _bezierviewcolor = 0;
    public int _contentbottomnavigationcolor = 0;
    public Timer _timer = null;
    /**
     * Interval given to the timer in _initialize; _gopage takes the animation length from the
     * timer's own interval, not from this field.
     */
    public long _timerinterval = 0L;
    /**
     * Circle-enabled state seen at the previous curve redraw; _changebezierview compares against
     * it to decide whether to raise _PageChanged.
     */
    public boolean _eventpagechange = false;
    public int _shadowcolor = 0;
    public int _bottomnavigationcolor = 0;
    public int _bottomnavigationmode = 0;
    /**
     * _class_globals gives the three mode constants the values 0, 1 and 2, and
     * _bottomnavigationmode is compared against them.
     */
    public int _simplemode = 0;
    public int _morphmode = 0;
    public int _meowmode = 0;
    public PanelWrapper _bottomnavigation = null;
    public PanelWrapper _bezierview = null;
    /**
     * Default curve size in pixels, 25 dip high and 110 dip wide, which _setbottomnavigationmode
     * scales for each mode.
     */
    public int _defaultbezierviewheight = 0;
    public int _defaultbezierviewwidth = 0;

    /**
     * Creates the BA context once per instance and loads the static sub table only for the first
     * instance. It then runs _class_globals to reset all fields: by reflection in shell mode,
     * otherwise through the event system.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "renritec.bottom.navigation.lib.renritec_bottomnavigation");
            if (htSubs == null) {
               this.ba.loadHtSubs(this.getClass());
               htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) 
             this.getClass().getMethod("_class_globals", renritec.bottom.navigation.lib.renritec_bottomnavigation.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Appends one item by growing the three parallel arrays by one and copying the old entries across.
 * The new panel's tag is its index, which the click events pass back; for example, the third item
 * added gets tag 2. The panel raises "Item" events, the icon fills the panel, and the item's badge
 * label starts hidden. The layout is rebuilt at the end.
 */
public String  _additem(anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper[] _newitempnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _newitemimg = null;
anywheresoftware.b4a.objects.LabelWrapper[] _newitembadge = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iconn = null;
anywheresoftware.b4a.objects.PanelWrapper _itempan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
// _count is raised first so that the new array sizes and the new item's index both use the new
// count.
_count = (int) (_count+1);
_newitempnl = new anywheresoftware.b4a.objects.PanelWrapper[_count];
{
final int d1 = _newitempnl.length-1;
for (int i0 = 0;i0 <= d1 ; i0++) {
_newitempnl[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_newitemimg = new anywheresoftware.b4a.objects.ImageViewWrapper[_count];
{
final int d1 = _newitemimg.length-1;
for (int i0 = 0;i0 <= d1 ; i0++) {
_newitemimg[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_newitembadge = new anywheresoftware.b4a.objects.LabelWrapper[_count];
{
final int d1 = _newitembadge.length-1;
for (int i0 = 0;i0 <= d1 ; i0++) {
_newitembadge[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_iconn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iconn.Initialize(ba,"ImgItem");
_iconn.setBitmap(_icon.getBitmap());
_itempan = new anywheresoftware.b4a.objects.PanelWrapper();
_itempan.Initialize(ba,"Item");
_itempan.setTag((Object)(_count-1));
_itempan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_appcompat.SetClickEffect(ba,(android.view.View)(_itempan.getObject()),anywheresoftware.b4a.keywords.Common.True);
// A width and height of -1 make the icon fill the item panel.
_itempan.AddView((android.view.View)(_iconn.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// copy the existing items into the enlarged arrays
{
final int step21 = 1;
// With no items yet, the limit is -1 and the copy loop does not run.
final int limit21 = (int) (_itempnl.length-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21);_i = ((int)(0 + _i + step21)) ) {
_newitempnl[_i] = _itempnl[_i];
_newitemimg[_i] = _itemimg[_i];
_newitembadge[_i] = _itembadge[_i];
 }
};
// The new item takes the last slot, index _count-1, which matches the tag set on its panel above.
_newitempnl[_count-1] = _itempan;
_newitemimg[_count-1] = _iconn;
_newitembadge[_count-1] = _lbl;
_itempnl = _newitempnl;
_itemimg = _newitemimg;
_itembadge = _newitembadge;
_refreshcontentbottomnavigation();
return "";
}
/**
 * Keeps the red, green and blue of _color1 and replaces its alpha with _factor. For example, the
 * shadow's tag of 100 gives the shadow color at alpha 100 out of 255.
 */
public int  _adjustalpha(int _color1,int _factor) throws Exception{
int[] _argb = null;
_argb = _getargb(_color1);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(_factor,_argb[(int) (1)],_argb[(int) (2)],_argb[(int) (3)]);
}
public String  _changebadgeatindex(int _index,String _txt) throws Exception{
_itembadge[_index].setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * The bezier view is recreated at the given width and height.
 */
public String  _changebezierview(int _width,int _height) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing.ABPath _path = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _paint = null;
// the circle view is only shown when the bezier view is large enough to hold it
if (_height>1 && _width>_circleview.getWidth() && _count!=0) { 
_circleview.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_circleview.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Every size clamped here has already disabled the circle in the test above. So a 1-pixel curve
// only exists while the circle is hidden, as in simple mode, where 0 by 0 is passed.
if (_width==0 || _width<=_circleview.getWidth()) { 
_width = (int) (1);};
if (_height==0) { 
_height = (int) (1);};
// The old panel is removed and re-initialized so that each call draws on an empty canvas instead
// of over the previous curve.
_bezierview.RemoveView();
_bezierview.Initialize(ba,"bezierView");
_bezierview.setWidth(_width);
_bezierview.setHeight(_height);
// Left is the slot width times _curent plus half the slot's spare width, which centers the curve
// over the selected slot. With a 400 pixel content width, 4 items, _curent 2 and a 132 pixel
// curve, this gives 200 + (100 - 132) / 2 = 184.
_bottomnavigation.AddView((android.view.View)(_bezierview.getObject()),(int) (_contentbottomnavigation.getWidth()/(double)_count*_curent+(_contentbottomnavigation.getWidth()/(double)_count-_bezierview.getWidth())/(double)2),(int) (0),_bezierview.getWidth(),_bezierview.getHeight());
if (_bottomnavigationmode==_meowmode) { 
// In meow mode the curve starts half a circle height down, so the circle sits half inside it.
_bezierview.setTop((int) (_circleview.getHeight()/(double)2));};
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_bezierview.getObject()));
_path = new com.AB.ABExtDrawing.ABExtDrawing.ABPath();
_path.reset();
// Morph draws a hump: from the bottom-left corner up to the shadow height at the middle and back
// down to the bottom-right, with control points at a quarter and three quarters of the width.
// Simple mode adds no segments, so nothing is drawn.
if (_bottomnavigationmode==_morphmode) { 
_path.moveTo((float) (0),(float) (_bezierview.getHeight()));
_path.cubicTo((float) (_bezierview.getWidth()/(double)4),(float) (_bezierview.getHeight()),(float) (_bezierview.getWidth()/(double)4),(float) (_bezierviewshadow.getHeight()),(float) (_bezierview.getWidth()/(double)2),(float) (_bezierviewshadow.getHeight()));
_path.cubicTo((float) (_bezierview.getWidth()/(double)4*3),(float) (_bezierviewshadow.getHeight()),(float) (_bezierview.getWidth()/(double)4*3),(float) (_bezierview.getHeight()),(float) (_bezierview.getWidth()),(float) (_bezierview.getHeight()));
 }else if(_bottomnavigationmode==_meowmode) { 
// Meow draws the inverse: a dip from the top edge down to the height minus the shadow height at
// the middle, and back up to the top-right.
_path.moveTo((float) (0),(float) (0));
_path.cubicTo((float) (_bezierview.getWidth()/(double)4),(float) (0),(float) (_bezierview.getWidth()/(double)4),(float) (_bezierview.getHeight()-_bezierviewshadow.getHeight()),(float) (_bezierview.getWidth()/(double)2),(float) (_bezierview.getHeight()-_bezierviewshadow.getHeight()));
_path.cubicTo((float) (_bezierview.getWidth()/(double)4*3),(float) (_bezierview.getHeight()-_bezierviewshadow.getHeight()),(float) (_bezierview.getWidth()/(double)4*3),(float) (0),(float) (_bezierview.getWidth()),(float) (0));
 };
_paint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_paint.Initialize();
_paint.SetStrokeWidth((float) (0));
_paint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_paint.SetStyle(0);
_paint.SetFlags(1);
_paint.SetColor(_bezierviewcolor);
// The blur radius of the drawn shadow is 1.5 times the shadow strip height, for example 4.5 pixels
// for a 3 pixel strip.
_paint.SetShadowLayer((float) (_bezierviewshadow.getHeight()*1.5),(float) (0),(float) (0),_shadowcolor);
new com.AB.ABExtDrawing.ABExtDrawing().drawPath(_canvas,_path,_paint);
// Morph puts the shadow strip at the bottom of the curve and the content panel right below it, so
// the hump rises above the content. Other modes start both at the curve's top, so the curve
// overlaps the content.
if (_bottomnavigationmode==_morphmode) { 
_bezierviewshadow.setTop((int) (_bezierview.getHeight()-_bezierviewshadow.getHeight()));
_contentbottomnavigation.setTop(_bezierview.getHeight());
 }else {
_bezierviewshadow.setTop(_bezierview.getTop());
_contentbottomnavigation.setTop(_bezierviewshadow.getTop());
 };
// The content panel fills the bar from its new top down to the bottom.
_contentbottomnavigation.setHeight((int) (_bottomnavigation.getHeight()-_contentbottomnavigation.getTop()));
_circleview.setLeft((int) (_contentbottomnavigation.getWidth()/(double)_count*_curent+(_contentbottomnavigation.getWidth()/(double)_count-_circleview.getWidth())/(double)2));
_circleview.setVisible(_circleview.getEnabled());
if (_curent!=-1) { 
// The event flag is true only when the circle's enabled state differs from the state stored at the
// previous redraw. If the stored state is true and the circle is now disabled, true equals
// Not(false), so _PageChanged is raised; if both are true, no event is raised. The stored state is
// updated right after.
_gopage(anywheresoftware.b4a.keywords.Common.False,((_eventpagechange!=anywheresoftware.b4a.keywords.Common.Not(_circleview.getEnabled()))==anywheresoftware.b4a.keywords.Common.True ? false : true));
_eventpagechange = _circleview.getEnabled();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_BezierViewRefreshed");
return "";
}
public String  _changeiconatindex(int _index,anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmap) throws Exception{
_itemimg[_index].setBitmap(_bitmap.getBitmap());
return "";
}
/**
 * Sets the shadow strip height and sets its alpha tag to 100 minus the height, so a 3 pixel shadow
 * is drawn at alpha 97. The gradient and the curve are then redrawn with the new values.
 */
public String  _changeshadow(int _height,int _color) throws Exception{
_bezierviewshadow.setHeight(_height);
_bezierviewshadow.setTag((Object)(100-_height));
_shadowcolor = _color;
_refreshbezierviewshadowbackground();
_changebezierview(_bezierview.getWidth(),_bezierview.getHeight());
return "";
}
public boolean  _circleviewenabled() throws Exception{
return _circleview.getEnabled();
}
/**
 * innerInitialize calls this on each _initialize. The item arrays start empty, so the fill loops
 * below do nothing.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_contentbottomnavigation = new anywheresoftware.b4a.objects.PanelWrapper();
_bezierviewshadow = new anywheresoftware.b4a.objects.LabelWrapper();
_itempnl = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int d0 = _itempnl.length;
for (int i0 = 0;i0 < d0;i0++) {
_itempnl[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_itemimg = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = _itemimg.length;
for (int i0 = 0;i0 < d0;i0++) {
_itemimg[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_itembadge = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _itembadge.length;
for (int i0 = 0;i0 < d0;i0++) {
_itembadge[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_circleview = new anywheresoftware.b4a.objects.PanelWrapper();
_count = 0;
_curent = 0;
// -1 marks that no item is selected yet; _timer_tick and _changebezierview skip their placement
// work while it holds.
_curent = (int) (-1);
_appcompat = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
_itemsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_sizebadge = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_bezierviewcolor = (int) (0xfff7f7f7);
_contentbottomnavigationcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_timer = new anywheresoftware.b4a.objects.Timer();
_timerinterval = (long) (250);
_eventpagechange = anywheresoftware.b4a.keywords.Common.True;
_shadowcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_bottomnavigationcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
// At this point _simplemode still holds the int default 0, so the mode starts as 0, the same value
// simple mode gets below.
_bottomnavigationmode = _simplemode;
_simplemode = (int) (0);
_morphmode = (int) (1);
_meowmode = (int) (2);
_bottomnavigation = new anywheresoftware.b4a.objects.PanelWrapper();
_bezierview = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultbezierviewheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25));
_defaultbezierviewwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110));
return "";
}
public int  _curentitem() throws Exception{
return _curent;
}
/**
 * For example, 0xFF336699 gives {255, 51, 102, 153}. The unsigned shift keeps alpha positive even
 * when the int is negative, which happens for any alpha above 127.
 */
public int[]  _getargb(int _color) throws Exception{
int[] _argb = null;
// splits the color into its alpha, red, green and blue components
_argb = new int[(int) (4)];
;
_argb[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff000000)),(int) (24));
_argb[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff0000)),(int) (16));
_argb[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff00)),(int) (8));
_argb[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff));
return _argb;
}
public int  _getbezierviewheight() throws Exception{
return _bezierview.getHeight();
}
public int  _getbezierviewshadow() throws Exception{
return _bezierviewshadow.getHeight();
}
public int  _getbezierviewwidth() throws Exception{
return _bezierview.getWidth();
}
public int  _getcircleviewsize() throws Exception{
return _circleview.getHeight();
}
public int  _getcircleviewtop() throws Exception{
return _circleview.getTop();
}
/**
 * Rebuilds the item layout so the selected item moves into the circle, optionally raises
 * _PageChanged, and then moves the circle and curve over the selected slot. When the circle is
 * disabled, nothing moves.
 */
public String  _gopage(boolean _animation,boolean _eventchange) throws Exception{
_refreshcontentbottomnavigation();
if (_eventchange) { 
_pagechanged(_curent);};
if (_circleview.getEnabled()) { 
if (_animation) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The animation runs for the timer interval plus a seventh of it; the default 250 ms gives 285 ms.
// The timer is stopped and started again so that its tick comes one interval later and sets the
// final left positions directly.
_bezierview.SetLayoutAnimated((int) (_timer.getInterval()+_timer.getInterval()/(double)7),(int) (_contentbottomnavigation.getWidth()/(double)_count*_curent+(_contentbottomnavigation.getWidth()/(double)_count-_bezierview.getWidth())/(double)2),_bezierview.getTop(),_bezierview.getWidth(),_bezierview.getHeight());
_circleview.SetLayoutAnimated((int) (_timer.getInterval()+_timer.getInterval()/(double)7),(int) (_contentbottomnavigation.getWidth()/(double)_count*_curent+(_contentbottomnavigation.getWidth()/(double)_count-_circleview.getWidth())/(double)2),_circleview.getTop(),_circleview.getWidth(),_circleview.getHeight());
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Without animation, the tick handler places both views at once.
_timer_tick();
 };
 };
return "";
}
/**
 * Selects the position and always raises _PageChanged through _gopage.
 */
public String  _gotopage(int _position,boolean _animated) throws Exception{
_curent = _position;
_gopage(_animated,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _hidebadgeatindex(int _index) throws Exception{
_itembadge[_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Must be the first call, because it runs innerInitialize, which resets every field to its
 * default. It builds the bar inside the parent and adds the content panel and a 3 dip shadow strip
 * whose gradient runs from the bar color to the shadow color. It also adds a 56 dip circle at top
 * 12 dip, which stays disabled and hidden until a mode enables it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _widht,int _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.GradientDrawable _grd = null;
_meventname = _eventname;
_mcallback = _callback;
_bottomnavigation.Initialize(ba,"BottomNavigation");
_bottomnavigation.setColor(_bottomnavigationcolor);
_parent.AddView((android.view.View)(_bottomnavigation.getObject()),_left,_top,_widht,_height);
_bezierview.Initialize(ba,"bezierView");
_contentbottomnavigation.Initialize(ba,"contentBottomNavigation");
_contentbottomnavigation.setColor(_contentbottomnavigationcolor);
_bottomnavigation.AddView((android.view.View)(_contentbottomnavigation.getObject()),(int) (0),_bezierview.getHeight(),_bottomnavigation.getWidth(),(int) (_bottomnavigation.getHeight()-_bezierview.getHeight()));
_bezierviewshadow.Initialize(ba,"bezierViewShadow");
_bezierviewshadow.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// the tag holds the alpha used for the shadow color
_bezierviewshadow.setTag((Object)(100));
_grd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_grd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),(int[])(new int[]{_bottomnavigationcolor,_adjustalpha(_shadowcolor,(int) (BA.ObjectToNumber(_bezierviewshadow.getTag())))}));
_bezierviewshadow.setBackground((android.graphics.drawable.Drawable)(_grd.getObject()));
_bottomnavigation.AddView((android.view.View)(_bezierviewshadow.getObject()),(int) (0),(int) (0),_bottomnavigation.getWidth(),_bezierviewshadow.getHeight());
_timer.Initialize(ba,"Timer",_timerinterval);

_circleview.Initialize(ba,"CircleView");
_circleview.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_circleview.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_circleview.setVisible(_circleview.getEnabled());
// The circle is added last, so it is stacked above the content panel and the shadow strip.
_bottomnavigation.AddView((android.view.View)(_circleview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
return "";
}
public boolean  _isshowingbadgeatindex(int _index) throws Exception{
return _itembadge[_index].getVisible();
}
/**
 * Runs as a resumable sub; ResumableSub_Item_Click holds its states.
 */
public void  _item_click() throws Exception{
new ResumableSub_Item_Click(this).resume(ba, null);
}
/**
 * Raises _ItemLongClicked at once with the pressed panel's tag, which is its item index. Sender is
 * an item panel because only _additem uses the "Item" event name.
 */
public String  _item_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_ItemLongClicked",(Object)(_pnl.getTag()));
return "";
}
public int  _itemcount() throws Exception{
return _count;
}
/**
 * Stores the position and raises _PageChanged with it; the layout is not rebuilt here.
 */
public String  _pagechanged(int _position) throws Exception{
_curent = _position;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_PageChanged",(Object)(_position));
return "";
}
/**
 * The gradient runs from the bar color to the shadow color, at the alpha stored in the strip's
 * tag. Morph runs it top to bottom because the strip sits under the hump; other modes run it
 * bottom to top.
 */
public String  _refreshbezierviewshadowbackground() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
if (_bottomnavigationmode==_morphmode) { 
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),(int[])(new int[]{_bottomnavigationcolor,_adjustalpha(_shadowcolor,(int) (BA.ObjectToNumber(_bezierviewshadow.getTag())))}));
_bezierviewshadow.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
 }else {
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),(int[])(new int[]{_bottomnavigationcolor,_adjustalpha(_shadowcolor,(int) (BA.ObjectToNumber(_bezierviewshadow.getTag())))}));
_bezierviewshadow.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
 };
return "";
}
/**
 * Detaches each item panel and badge from its parent and adds it again. When the circle is
 * enabled, the selected item fills the circle; every other item is centered in its slot of the
 * content panel. For example, with content 400 wide and 56 high, 4 items and an item size of 40,
 * item 1 lands at left 100 + (100 - 40) / 2 = 130 and top 28 - 20 = 8.
 */
public String  _refreshcontentbottomnavigation() throws Exception{
int _marginy = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _badge = null;
int _i = 0;
_marginy = 0;
{
final int step3 = 1;
final int limit3 = (int) (_count-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_badge = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl = _itempnl[_i];
_pnl.RemoveView();
_badge = _itembadge[_i];
_badge.RemoveView();
if (_bottomnavigationmode==_meowmode) { 
// In meow mode the items move down by half the shadow height.
_marginy = (int) (_bezierviewshadow.getHeight()/(double)2);};
// the selected item is placed inside the circle view when it is shown
if (_i!=_curent || _circleview.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_contentbottomnavigation.AddView((android.view.View)(_pnl.getObject()),(int) (_contentbottomnavigation.getWidth()/(double)_count*_i+(_contentbottomnavigation.getWidth()/(double)_count-_itemsize)/(double)2),(int) (_contentbottomnavigation.getHeight()/(double)2-_itemsize/(double)2+_marginy),_itemsize,_itemsize);
 }else {
_circleview.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
 };
if (_bottomnavigationmode==_morphmode) { 
// Badges sit half an item size right of the slot center and about a third of an item size above
// the vertical center. Morph lifts them by a further half badge height, other modes by a third.
_contentbottomnavigation.AddView((android.view.View)(_badge.getObject()),(int) (_itemsize/(double)2+_contentbottomnavigation.getWidth()/(double)_count*_i+(_contentbottomnavigation.getWidth()/(double)_count-_sizebadge)/(double)2),(int) (_contentbottomnavigation.getHeight()/(double)2-_sizebadge/(double)2-_itemsize/(double)3+_marginy),_sizebadge,_sizebadge);
 }else {
_contentbottomnavigation.AddView((android.view.View)(_badge.getObject()),(int) (_itemsize/(double)2+_contentbottomnavigation.getWidth()/(double)_count*_i+(_contentbottomnavigation.getWidth()/(double)_count-_sizebadge)/(double)2),(int) (_contentbottomnavigation.getHeight()/(double)2-_sizebadge/(double)3-_itemsize/(double)3+_marginy),_sizebadge,_sizebadge);
 };
_itempnl[_i] = _pnl;
_itembadge[_i] = _badge;
 }
};
// The selected item's badge is taken out of the layout while that item sits inside the circle.
if (_circleview.getEnabled()) { 
if (_curent!=-1) { 
_itembadge[_curent].RemoveView();
 };
 };
return "";
}
public String  _setanimatedduration(long _milli) throws Exception{
_timerinterval = (long) (_milli+1);
return "";
}
/**
 * Styles and shows the badge of one item; its text is set separately by _changebadgeatindex. The
 * 180 passed to ColorDrawable is the corner radius, which rounds a small badge into a circle or
 * pill.
 */
public String  _setbadgeatindex(int _index,int _color,int _textcolor,int _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,int _gravity) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cs = null;
_cs = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cs.Initialize(_color,(int) (180));
_itembadge[_index].setBackground((android.graphics.drawable.Drawable)(_cs.getObject()));
_itembadge[_index].setTextColor(_textcolor);
_itembadge[_index].setTextSize((float) (_textsize));
_itembadge[_index].setTypeface((android.graphics.Typeface)(_typeface.getObject()));
_itembadge[_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Changes the curve fill and redraws the curve at its current size.
 */
public String  _setbezirviewcolor(int _color) throws Exception{
_bezierviewcolor = _color;
_changebezierview(_bezierview.getWidth(),_bezierview.getHeight());
return "";
}
/**
 * The bar color is also the start color of the shadow gradient, so the gradient is rebuilt; the
 * curve keeps its own color.
 */
public String  _setbottomnavigationcolor(int _color) throws Exception{
_bottomnavigationcolor = _color;
_bottomnavigation.setColor(_color);
_refreshbezierviewshadowbackground();
return "";
}
/**
 * Selects the position while still in the old mode, then sets circle and curve sizes for the new
 * mode. Morph uses a 56 dip circle and the default curve. Meow uses a 50 dip circle and a curve
 * 1.2 times as wide and 1.8 times as high, about 132 by 45 dip. Any other value passes 0 by 0,
 * which hides the circle.
 */
public String  _setbottomnavigationmode(int _mode,int _position) throws Exception{
_gotopage(_position,anywheresoftware.b4a.keywords.Common.False);
_bottomnavigationmode = _mode;
_refreshbezierviewshadowbackground();
if (_bottomnavigationmode==_morphmode) { 
_circleview.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_circleview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_circleview.setHeight(_circleview.getWidth());
_changebezierview(_defaultbezierviewwidth,_defaultbezierviewheight);
 }else if(_bottomnavigationmode==_meowmode) { 
_circleview.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_circleview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_circleview.setHeight(_circleview.getWidth());
_changebezierview((int) (_defaultbezierviewwidth*1.2),(int) (_defaultbezierviewheight*1.8));
 }else {
_changebezierview((int) (0),(int) (0));
 };
return "";
}
public String  _setcircleviewcolor(int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cs = null;
_cs = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cs.Initialize(_color,(int) (180));
_circleview.setBackground((android.graphics.drawable.Drawable)(_cs.getObject()));
return "";
}
public String  _setcircleviewelevation(float _elevation) throws Exception{
_circleview.setElevation(_elevation);
return "";
}
/**
 * The curve is redrawn because the circle enable test compares the curve width with the circle
 * width.
 */
public String  _setcircleviewsize(int _size) throws Exception{
_circleview.setWidth(_size);
_circleview.setHeight(_circleview.getWidth());
_changebezierview(_bezierview.getWidth(),_bezierview.getHeight());
return "";
}
public String  _setcircleviewtop(int _top) throws Exception{
_circleview.setTop(_top);
return "";
}
public String  _setcontentbottomnavigationcolor(int _color) throws Exception{
_contentbottomnavigationcolor = _color;
_contentbottomnavigation.setColor(_color);
return "";
}
/**
 * The timer interval also sets the animation duration in _gopage.
 */
public String  _setintervalanimation(long _milis) throws Exception{
_timerinterval = _milis;
_timer.setInterval(_milis);
return "";
}
public String  _setitemsize(int _itemsize1) throws Exception{
_itemsize = _itemsize1;
_refreshcontentbottomnavigation();
return "";
}
/**
 * Snaps the circle and curve to the selected slot and stops the timer, and removes the selected
 * badge while the circle is shown.
 */
public String  _timer_tick() throws Exception{
if (_curent!=-1) { 
if (_circleview.getEnabled()) { 
_itembadge[_curent].RemoveView();};
_circleview.setLeft((int) (_contentbottomnavigation.getWidth()/(double)_count*_curent+(_contentbottomnavigation.getWidth()/(double)_count-_circleview.getWidth())/(double)2));
_bezierview.setLeft((int) (_contentbottomnavigation.getWidth()/(double)_count*_curent+(_contentbottomnavigation.getWidth()/(double)_count-_bezierview.getWidth())/(double)2));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
@Override
public Object callSub(String _method,Object _sender,Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
public String  _contentbottomnavigation_click() throws Exception{
return "";
}
/**
 * State machine for _item_click. State 0 captures the clicked panel and sleeps 50 ms, state 1
 * raises _ItemClicked with the panel's tag, and state -1 ends. It does not change the page; the
 * callback decides that.
 */
public static class ResumableSub_Item_Click extends BA.ResumableSub {
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
renritec.bottom.navigation.lib.renritec_bottomnavigation parent;
public ResumableSub_Item_Click(renritec.bottom.navigation.lib.renritec_bottomnavigation parent) {
this.parent = parent;
}
@Override
public void resume(BA ba,Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender belongs to the current event, so it is read into _pnl before Sleep and the panel is kept
// for use after resuming.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// waits 50 ms before raising the ItemClicked event
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
// After the 50 ms, resume continues in state 1.
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._mcallback,parent._meventname+"_ItemClicked",(Object)(_pnl.getTag()));
break;
}
}
}
}
}
