/*
 * Dialog that shows the network-error log written through LogManager. onCreate sets the layout,
 * calls initView and then sizes the window to three quarters of the display in each direction.
 * initView starts a worker thread that reads MsLog_Net/netErrorLog.md into the shared field end
 * and then sends message 0. The handler writes that text into tvLog on the thread that built the
 * dialog. Until that message arrives, the view shows the initial value of end. The clear button
 * deletes the same file through LogManager.clearFile, and tapping the title scrolls the text to
 * the bottom.
 */
package com.calbevik.hfdlib.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;

public class LogDialog extends Dialog {
    private TextView tvLog;
    private NestedScrollView nestedScrollView;
    /**
     * Placeholder shown until the worker thread replaces it with the file contents; it is written
     * from that thread and read on the handler's thread.
     */
    private String end = "读取中...";
    private OnResultCallbackListener<LocalMedia> resultCallbackListener;
    private Activity ac;


    /**
     * Delegates to the two-argument constructor with the BaseDialog style, then keeps the Activity
     * in ac.
     */
    public LogDialog(Activity ac) {
        this(ac, R.style.BaseDialog);
        this.ac = ac;
    }

    public LogDialog(Context context, int resId) {
        super(context, resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logcat_dialog);
        // These two calls are overridden by the calls at the end of onCreate, so the dialog ends
        // up cancelable by back press and by an outside touch.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        initView();

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        int width = d.getWidth();
        int high = d.getHeight();
        // Integer arithmetic multiplies before dividing; for example, a 1080 x 2340 display gives
        // 810 x 1755.
        p.width = width * 6 / 8;
        p.height = high * 6 / 8;
        dialogWindow.setAttributes(p);

        window.setWindowAnimations(R.style.anim_menu_bottombar);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the dialog,
     * which is where handleMessage runs.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only message 0, the worker's "read finished" signal, is handled.
            if (msg.what == 0) {
                tvLog.setText(M.checkNullEmpty(end) ? "啥都没有." : end);
            }
        }
    };

    private void initView() {
        tvLog = findViewById(R.id.tv_consol);
        nestedScrollView = findViewById(R.id.nest);
        // Same folder, name and suffix that LogManager.clearFile deletes, so the clear button
        // removes exactly the file shown here.
        File f = new File(getContext().getExternalFilesDir(LogManager.FOLDER__NETERROR).getPath() + File.separator + LogManager.FILE_NETERROR + LogManager.FileType);

        new Thread(() -> {
            // File I/O is kept off the handler's thread; a missing or unreadable file yields an
            // empty string from readFileToString.
            end = LogManager.readFileToString(f);
            handler.sendEmptyMessage(0);
        }).start();

        // Sets text immediately, before the read normally finishes, so the user sees the initial
        // placeholder first.
        tvLog.setText(M.checkNullEmpty(end) ? "啥都没有." : end);
        tvLog.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This second call replaces the scrolling method set on the line above, so only
        // LinkMovementMethod stays active.
        tvLog.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_title).setOnClickListener(v -> {
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
        });

        findViewById(R.id.iv_clear).setOnClickListener(v -> {
            LogManager.clearFile(getContext());
            // Only the display changes here; end keeps its earlier text, and the file is not read
            // again.
            tvLog.setText("啥都没有了.");
        });
    }

    @Override
    public void show() {
        // setNavigationBarColor exists only from API 21, so the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上可以改变底部按钮颜色
            getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        super.show();
    }
}
