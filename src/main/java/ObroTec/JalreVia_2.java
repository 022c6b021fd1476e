/*
 * Reports whether the running app's package name matches either of two values, each rebuilt on
 * every call by the XOR helper in JalreVia.JalreVia_2. Four more values from the same helper are
 * computed once, when the class loads.
 */
package ObroTec;

import android.content.Context;
import android.text.TextUtils;

/**
 * 包名检查
 */
public final class JalreVia_2 {
    public static final String u62iE6S_rewatermelon;
    public static final String HdXm0BP_rewatermelon;
    public static final String o7cdR3X_rewatermelon;
    public static final String aXT5SHj_rewatermelon;

    static {
        u62iE6S_rewatermelon=JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
        HdXm0BP_rewatermelon=JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
        o7cdR3X_rewatermelon=JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
        aXT5SHj_rewatermelon=JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
    }

   //当前包名是否为两个预期包名之一
    public static boolean quaviRix( Context context) {
        // TextUtils.equals compares by content and accepts null on either side, so a null package
        // name gives false rather than an exception.
        return TextUtils.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), context.getPackageName()) ||
                TextUtils.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), context.getPackageName());
    }
}
