/*
 * Holds static helpers, chiefly one that turns an ad error code string into readable text, while
 * _process_globals returns an empty string.
 */
package com.Galrovel.Qenglish;

import anywheresoftware.b4a.BA;

public class utils {
   private static utils mostCurrent = new utils();
    /**
     * This method always throws, so no object can be obtained for this module.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.Galrovel.Qenglish.main _main = null;
    public com.Galrovel.Qenglish.starter _starter = null;
    public com.Galrovel.Qenglish.list _list = null;
    public com.Galrovel.Qenglish.contect _contect = null;
public static String _process_globals() throws Exception{
return "";
}
// Returns the ad error code followed by its name ("0" to "3"), or by an empty name for any other code.
public static String _geterrorcodead(BA _ba,String _code) throws Exception{
// The code is compared as a string against "0" to "3" and sent to the matching case. Any other
// string, such as "7", falls to the default branch.
switch (BA.switchObjectToInt(_code,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0:
return _code+" - "+"INTERNAL_ERROR";
case 1:
return _code+" - "+"INVALID_REQUEST";
case 2:
return _code+" - "+"NETWORK_ERROR";
case 3:
return _code+" - "+"NO_FILL";
default:
return _code+" - "+"";
}
}
}
