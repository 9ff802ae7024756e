/*
 * Serves consent, banner sizing, rewarded ads and app-open ads to other B4A modules. _initialize
 * must run first: it creates this instance's BA, runs class_globals to build the wrappers, and
 * initialises the consent wrapper with the event prefix Consent. The two consent subs are state
 * machines. Their first resume starts the request or the form and waits for the matching Consent
 * event; the second resume takes its Boolean and returns it to the caller. A rewarded ad loaded by
 * _fetchrewardedvideoad reports through _rewarded_rewarded, which forwards the reward to the
 * module and event name stored at fetch time.
 */
package com.Galrovel.Qenglish;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Ads helper class: consent, the adaptive banner size, and the rewarded and app-open ads. Consent
 * requests and forms are resumable subs; each raises "complete" with a Boolean when it ends.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection once and then shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A repeated _initialize keeps the existing BA but still reruns class_globals, which
        // replaces every wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.Galrovel.Qenglish.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals must run before _initialize touches _consent, which is null until then.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.ConsentWrapper _consent = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewarded = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.AppOpenAdWrapper _openad = null;
/**
 * Replaced by the caller's module in _fetchrewardedvideoad; it is the target of the delayed
 * _Rewarded call.
 */
public Object _rewardmodule = null;
public String _rewardevent = "";
public String  _class_globals() throws Exception{
_consent = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.ConsentWrapper();
_rewarded = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_openad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AppOpenAdWrapper();
_rewardmodule = new Object();
_rewardevent = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_consent.Initialize(ba,"Consent");
return "";
}
public String  _getconsentstatus() throws Exception{
return _consent.getConsentStatus();
}
public boolean  _getconsentformavailable() throws Exception{
return _consent.getFormAvailable();
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _requestconsentinformation(boolean _testmode) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_testmode);
// The first resume runs state 0, starts the update and returns at the wait. The wrapper returned
// lets the caller wait for completion.
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(com.Galrovel.Qenglish.adshelper parent,boolean _testmode) {
this.parent = parent;
this._testmode = _testmode;
}
com.Galrovel.Qenglish.adshelper parent;
boolean _testmode;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// state starts at 0. A step first sets -1, so a resume that arrives out of turn does nothing.
// state becomes 1 only just before returning at the wait, so the next resume reads the event's
// result.
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._consent.RequestInfoUpdate(_testmode);
// Resumes this sub when Consent_InfoUpdated is raised; the event's first argument is the success
// flag.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// result holds the event's arguments; a first argument that is not a Boolean throws
// ClassCastException.
_success = (Boolean) result[0];
// Raises "complete" with the outcome in the module that waits for this sub.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_success));
return;
}
}
}
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(com.Galrovel.Qenglish.adshelper parent) {
this.parent = parent;
}
com.Galrovel.Qenglish.adshelper parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._consent.ShowForm();
// Waits for Consent_FormDismissed, whose first argument is read as the outcome.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_formdismissed", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_success));
return;
}
}
}
}
// Keys: native (the AdSize object for the banner), width and height (pixels), for the screen's width.
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdSize _size = null;
// The width is passed in dip: pixels divided by density, so 1080 px at density 3 gives 360.
_size = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdSize(ba.context,(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Width/(double)anywheresoftware.b4a.keywords.Common.Density));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("native"),(Object)(_size));
_m.Put((Object)("width"),(Object)(_size.getWidthInPixels(ba.context)));
_m.Put((Object)("height"),(Object)(_size.getHeightInPixels(ba.context)));
return _m;
}
// The rewarded ad raises <eventname>_Rewarded (RewardItem As Object) in the module.
public String  _fetchrewardedvideoad(String _adunitid,Object _module,String _eventname) throws Exception{
_rewardmodule = _module;
_rewardevent = _eventname;
_rewarded.Initialize(ba,"Rewarded",_adunitid);
_rewarded.LoadAd(ba);
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
// IsInitialized is checked first, so no fetch means not available.
return _rewarded.IsInitialized() && _rewarded.getReady();
}
public String  _showrewardedvideoad() throws Exception{
if (_isavailablerewardedvideoad()) { 
_rewarded.Show(ba);};
return "";
}
public String  _rewarded_rewarded(Object _rewarditem) throws Exception{
// CallSubDelayed2 queues the call, so the target module receives <eventname>_Rewarded after this
// event returns. For example, eventname Main calls Main_Rewarded.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_rewardmodule,_rewardevent+"_Rewarded",_rewarditem);
return "";
}
public String  _fetchopenad(String _adunitid,Object _module,String _eventname) throws Exception{
_openad.Initialize(ba,"OpenAd",_adunitid);
_openad.LoadAd(ba);
return "";
}
@Override
public Object callSub(String _method,Object _sender,Object[] _args) throws Exception{
// Records the sender, then returns SubNotFound so every sub is looked up in the reflective table.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
