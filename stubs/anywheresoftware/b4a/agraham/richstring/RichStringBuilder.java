// Stand-in for agraham's RichString library (B4A add-on), written from its callers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
	/** Styled text; the markers of Color2 are taken out of it. */
	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}

		/** Colors the text between each pair of markers and removes the markers. */
		public void Color2(int color, String marker) {
			SpannableStringBuilder s = getObject();
			int start;
			while ((start = s.toString().indexOf(marker)) >= 0) {
				s.delete(start, start + marker.length());
				int end = s.toString().indexOf(marker, start);
				if (end < 0)
					end = s.length();
				else
					s.delete(end, end + marker.length());
				s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}
}
