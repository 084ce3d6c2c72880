// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Picks accounts of a team; the picked accounts come back as the string list "RESULT_DATA". */
public class ContactSelectActivity extends UI {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER, TEAM
    }

    public static class Option implements Serializable {
        public ContactSelectType type = ContactSelectType.BUDDY;
        public String teamId;
        public String title;
        public int maxSelectNum = Integer.MAX_VALUE;
        /**
         * This flag is never read in this stub, so no selected-count display appears, unlike the
         * kit.
         */
        public boolean maxSelectNumVisible;
        public String maxSelectedTip;
        public com.netease.nim.uikit.business.contact.core.item.ContactItemFilter itemFilter;
    }

    private final List<String> accounts = new ArrayList<>();
    private ListView listView;
    private Option option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(option.title);
        root.addView(title);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> confirm());
        root.addView(ok);
        setContentView(root);

        List<String> names = new ArrayList<>();
        // Only the TEAM_MEMBER type with a team id fills the list, so BUDDY and TEAM open an empty
        // picker here, unlike the kit, which lists buddies or teams for them.
        if (option.type == ContactSelectType.TEAM_MEMBER && option.teamId != null) {
            for (TeamMember member : NimUIKit.getTeamProvider().getTeamMemberList(option.teamId)) {
                final String account = member.getAccount();
                final String name = TeamHelper.getTeamMemberDisplayName(option.teamId, account);
                ContactItem item = new ContactItem(new IContact() {
                    @Override
                    public String getContactId() {
                        return account;
                    }

                    @Override
                    public String getDisplayName() {
                        return name;
                    }
                });
                if (option.itemFilter != null && option.itemFilter.filter(item)) {
                    continue;
                }
                accounts.add(account);
                names.add(name);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    private void confirm() {
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            if (listView.isItemChecked(i)) {
                picked.add(accounts.get(i));
            }
        }
        if (picked.size() > option.maxSelectNum) {
            ToastHelper.showToast(this, option.maxSelectedTip);
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, picked));
        finish();
    }
}
