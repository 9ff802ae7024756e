/*
 * A Toolbar subclass that adds only a stored event-name string. Its three constructors pass
 * straight to the parent, and the name is stored lowercased under the framework culture.
 */
package com.telvirix.appcompat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;

public class InternalToolbar extends Toolbar {
    
    String EventName;

    public String getEventName() {
        return EventName;
    }
    
    public void setEventName(String eventName) {
        // Lowercases with BA.cul so the name always has a single case, and a null argument throws
        // here.
        EventName = eventName.toLowerCase(BA.cul);
    }

    public InternalToolbar(Context context) {
        super(context);
        
    }

    public InternalToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        
    }

    public InternalToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
    }

    
    
}
