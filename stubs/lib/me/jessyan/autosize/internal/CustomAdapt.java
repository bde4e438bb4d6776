// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by Maven Central): only the members that this app uses.
package me.jessyan.autosize.internal;

/** An activity that gives its own design size: getSizeInDp() dp across its width (or height). */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
