// Stand-in for GridPasswordView (com.jungly, not served by Maven Central): only the members that this app calls.
package com.jungly.gridpasswordview;

public enum PasswordType {
    /**
     * Only NUMBER here; the library also has TEXT, TEXTVISIBLE and TEXTWEB.
     */
    NUMBER
}
