/*
 * Builds the address book's main pages once, in the constructor, from two fragment routes: the
 * chat list first, then the address list. Pages are served by position. A route that yields null
 * is skipped, so there may be zero, one or two pages. When the chat list is missing, the address
 * list moves to position 0.
 */
package com.drarodor.ysz.addressbook.adapter;

import app.router.RouterNavigator;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressMainFrgPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public AddressMainFrgPagerAdapter(Context mContext, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments = new ArrayList<>();

        Fragment chatListFragment = RouterNavigator.createFragmentFromRoute("addressBook://AddrChatListFragment", mContext);
        Fragment addressListFragment = RouterNavigator.createFragmentFromRoute("addressBook://AddressListFragment", mContext);
        if (chatListFragment != null) {
            fragments.add(chatListFragment);
        }
        if (addressListFragment != null) {
            fragments.add(addressListFragment);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
