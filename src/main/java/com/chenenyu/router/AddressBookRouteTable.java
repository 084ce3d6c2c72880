package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.addressbook.ui.app.AddrChatListFragment;
import com.drarodor.ysz.addressbook.ui.app.AddrCreatGroupNameActivity;
import com.drarodor.ysz.addressbook.ui.app.AddrGroupListFragment;
import com.drarodor.ysz.addressbook.ui.app.AddrSelectPersonActivity;
import com.drarodor.ysz.addressbook.ui.app.AddrShareForPatientActivity;
import com.drarodor.ysz.addressbook.ui.app.AddrSharePatientComfirmDialog;
import com.drarodor.ysz.addressbook.ui.app.AddrSharePatientFinishDialog;
import com.drarodor.ysz.addressbook.ui.app.AddressListFragment;
import com.drarodor.ysz.addressbook.ui.app.AddressMainFragment;
import com.drarodor.ysz.addressbook.ui.app.AddressOtherHosActivity;
import com.drarodor.ysz.addressbook.ui.app.AddressPersonActivity;
import com.drarodor.ysz.addressbook.ui.app.AddressSearchActivity;
import com.drarodor.ysz.addressbook.ui.app.AddressSelectActivity;
import com.drarodor.ysz.addressbook.ui.app.GovArchActivity;
import com.drarodor.ysz.addressbook.ui.app.MyGroupListActivity;

import java.util.Map;

public class AddressBookRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Activities, fragments and dialog classes are all registered here. The map holds only the
        // class, so how a route is opened is left to the code that looks it up.
        routeTable.put("addressBook://AddrChatListFragment", AddrChatListFragment.class);
        routeTable.put("addressBook://AddrCreatGroupNameActivity", AddrCreatGroupNameActivity.class);
        routeTable.put("addressBook://AddrGroupListFragment", AddrGroupListFragment.class);
        routeTable.put("addressBook://AddrSelectPersonActivity", AddrSelectPersonActivity.class);
        routeTable.put("addressBook://AddrShareForPatientActivity", AddrShareForPatientActivity.class);
        routeTable.put("addressBook://AddrSharePatientComfirmDialog", AddrSharePatientComfirmDialog.class);
        routeTable.put("addressBook://AddrSharePatientFinishDialog", AddrSharePatientFinishDialog.class);
        routeTable.put("addressBook://AddressListFragment", AddressListFragment.class);
        routeTable.put("addressBook://AddressMainFragment", AddressMainFragment.class);
        routeTable.put("addressBook://AddressOtherHosActivity", AddressOtherHosActivity.class);
        routeTable.put("addressBook://AddressPersonActivity", AddressPersonActivity.class);
        routeTable.put("addressBook://AddressSearchActivity", AddressSearchActivity.class);
        routeTable.put("addressBook://AddressSelectActivity", AddressSelectActivity.class);
        routeTable.put("addressBook://GovArchActivity", GovArchActivity.class);
        routeTable.put("addressBook://MyGroupListActivity", MyGroupListActivity.class);
    }
}
