/*
 * Drives the home-function edit screen, with two four-column grids: one for the selected functions
 * and one for all functions, each with its own adapter. Dragging in the selected grid applies the
 * same move to both adapters. Leaving edit mode saves the arrangement through HomeFunctionManager,
 * posts event 65 with the displayed items and asks the listener to close the page.
 * HomeCardPresenter uses that event to rebuild the home cards.
 */
package app.home.presenter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import access.FunctionEditListener;
import app.home2.HomeFunctionManager;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.ysz.home.adapter.AllFunctionEditAdapter;
import com.drarodor.ysz.home.adapter.SelectedFunctionEditAdapter;
import com.drarodor.ysz.home.ui.widget.MyItemTouchHelperCallback;

import common.listener.ItemMoveListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FunctionEditPresenter implements FunctionEditView {

    private Context context;
    private SelectedFunctionEditAdapter selectedAdapter;
    private AllFunctionEditAdapter allAdapter;
    private MyItemTouchHelperCallback touchCallback;
    private FunctionEditListener listener;

    public FunctionEditPresenter(Context context,FunctionEditListener listener) {
        this.listener = listener;
        this.context = context;
        // Both adapters are built before loadAdapters registers them with the event bus, because
        // that call uses both fields.
        selectedAdapter = new SelectedFunctionEditAdapter(context,listener);
        allAdapter = new AllFunctionEditAdapter(context,listener);
        this.loadAdapters();
    }

    public void bindSelectedList(RecyclerView rv_selected) {
        rv_selected.setLayoutManager(new GridLayoutManager(context,4));
        rv_selected.setAdapter(selectedAdapter);
        // touchCallback exists only after this method has run, so setDragEnabled called earlier
        // has no effect.
        touchCallback =
                new MyItemTouchHelperCallback(new ItemMoveListener() {
                    @Override
                    public void onItemMove(int oldPostion, int newPostion) {
                        // Both adapters receive the same pair of positions, so their item orders
                        // change together.
                        selectedAdapter.moveItem(newPostion, oldPostion);
                        allAdapter.moveItem(newPostion, oldPostion);
                    }

                });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(rv_selected);
    }

    public void setDragEnabled(boolean isDrag) {
        if (touchCallback != null) {
            touchCallback.setLongPressDragEnabled(isDrag);
        }
    }

    public void setEditMode(boolean isEdit) {
        // Turning edit mode on only switches both adapters into edit mode. Turning it off does not
        // switch them back; it saves, posts the change and closes the page.
        if (isEdit) {
            selectedAdapter.setAllCompileMode(isEdit);
            allAdapter.setAllCompileMode(isEdit);
        }else {
            postFunctionsChanged();
            listener.closeEditPage();
        }
    }

    public void bindAllList(RecyclerView rv_all) {
        rv_all.setLayoutManager(new GridLayoutManager(context,4));
        rv_all.setAdapter(allAdapter);
    }

    /**
     * 刷新主页
     */
    public void postFunctionsChanged() {
        // The save runs before the display items are read, so the posted list is read after the
        // arrangement has been saved.
        HomeFunctionManager.getInstance().saveAndRefresh(true);
        ArrayList<HomeFunctionItem> displayItems = HomeFunctionManager.getInstance().getDisplayItems();
        MsgEvent<List<HomeFunctionItem>> msgEvent = new MsgEvent<>(65);
        msgEvent.setMsgBean(displayItems);
        // HomeCardPresenter.onSelectedFunctionUpdate handles type 65 by rebuilding its cards from
        // this list.
        EventBus.getDefault().post(msgEvent);
    }


    /**
     * Called from the constructor, and it registers both adapters with the event bus.
     */
    public void loadAdapters() {
        selectedAdapter.registerEventBus();
        allAdapter.registerEventBus();
    }

    @Override
    public void reload() {
        // Despite its name, this only removes both adapters from the event bus, which undoes what
        // loadAdapters did.
        selectedAdapter.unregisterEventBus();
        allAdapter.unregisterEventBus();
    }

    @Override
    public void release() {

    }
}
