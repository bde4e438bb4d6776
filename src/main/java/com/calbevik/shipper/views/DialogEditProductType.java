/*
 * Shows a non-cancelable dialog where the user types a new cargo type name and sees the existing
 * types in a three-column grid. Confirming passes the trimmed text to the hosting
 * SendOrderActivity through saveCargoType and closes the dialog. A child tap on a grid item asks
 * the host to delete that type by id. The host pushes a new list back through newDate and clears
 * the input through saveCargoTypeSuccess. setBtnState keeps the confirm view selected and
 * clickable only while the field holds non-blank text.
 */
package com.calbevik.shipper.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.order.adapter.ProductTypeAdapter;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class DialogEditProductType extends AlertDialog {
    @BindView(R.id.et_product_type)
    EditText etProductType;
    @BindView(R.id.tv_yes)
    TextView tvAdd;
    @BindView(R.id.rv_product_type)
    RecyclerView rvProductType;
    /**
     * The host activity is kept as its concrete type so the dialog can call its saveCargoType and
     * deleteCargoType methods directly.
     */
    private final SendOrderActivity mContext;
    private final List<CarCargoPaymentTypes.MyCargoTypeListBean> cargoTypes;
    private ProductTypeAdapter productTypeAdapter;

    public DialogEditProductType(SendOrderActivity mContext,
                                 List<CarCargoPaymentTypes.MyCargoTypeListBean> cargoTypes) {
        super(mContext);
        this.mContext = mContext;
        this.cargoTypes = cargoTypes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_product_type);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // The keyboard opens with the dialog, and ADJUST_NOTHING stops the window from
            // resizing or panning when it appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // Back presses and outside taps do not close the dialog; only the close icon or confirm
        // does.
        setCancelable(false);
        initView();
        initListener();
        // This runs after binding on purpose: attaching a click listener makes a view clickable
        // again, so the initial disabled state for the empty field has to be applied afterwards.
        setBtnState();
    }

    private void initView() {
        EditTextDotUtils.setMaxLength(10, etProductType);
        rvProductType.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built on the list passed to the constructor; later lists arrive through
        // newDate.
        productTypeAdapter = new ProductTypeAdapter(R.layout.item_product_type, cargoTypes);
        rvProductType.setAdapter(productTypeAdapter);
    }

    protected void initListener() {
        etProductType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        });
        // The position is an index into the adapter's current data. Deletion is only requested
        // here; the grid changes only when the host later calls newDate.
        rvProductType.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View
                    view, int position) {
                CarCargoPaymentTypes.MyCargoTypeListBean myCargoTypeListBean =
                        (CarCargoPaymentTypes.MyCargoTypeListBean) adapter.getData().get(position);
                mContext.deleteCargoType(myCargoTypeListBean.getId());
            }
        });
    }

    /**
     * Example: "  " trims to "", so confirm is deselected and made unclickable; "box" enables it.
     * Selected drives the look, and clickable blocks the tap.
     */
    public void setBtnState() {
        if (StringUtils.isNotEmpty(etProductType.getText().toString().trim())) {
            tvAdd.setSelected(true);
            tvAdd.setClickable(true);
        } else {
            tvAdd.setSelected(false);
            tvAdd.setClickable(false);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_yes:
                // The trimmed text cannot be empty here, because setBtnState leaves confirm
                // unclickable for blank input.
                String str = etProductType.getText().toString().trim();
                mContext.saveCargoType(str);
                // The dialog closes at once; it does not wait for the host to report that the save
                // succeeded.
                dismiss();
                break;
            default:
        }
    }

    /**
     * Replaces the grid's data with the host's latest list, for example after a delete.
     */
    public void newDate(List<CarCargoPaymentTypes.MyCargoTypeListBean> cargoTypes) {
        productTypeAdapter.setNewData(cargoTypes);
        productTypeAdapter.notifyItemChanged(1);
    }

    public void saveCargoTypeSuccess() {
        // Clearing the text triggers afterTextChanged, which disables confirm again.
        etProductType.setText("");
    }
}
