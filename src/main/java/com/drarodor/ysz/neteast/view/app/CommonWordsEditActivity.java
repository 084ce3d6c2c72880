/*
 * Activity that creates or edits one common phrase and sends it to the server. processDatas runs
 * readIntent, updateTitle and fillContent in that order: readIntent builds the request arguments
 * from the intent, and the other two use whether an existing phrase was passed to pick the title
 * and prefill the text. Saving trims the text, rejects empty input, submits it, then posts an
 * event and closes on success. onDestroy sets saveText to null, and late network callbacks check
 * it as a destroyed flag.
 */
package com.drarodor.ysz.neteast.view.app;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.bean.AddOrUpdateWordSubject;
import com.drarodor.ysz.neteast.bean.NeteastCommonWordBean;
import com.drarodor.ysz.neteast.models.AddOrUpdateWordArgs;

import io.reactivex.Observable;

import app.dravivik.WordService;

import app.network4.ApiObserver;

/**
 * 常用语编辑
 */
@Route("neteast://CommonWordsEditActivity")
public class CommonWordsEditActivity extends BaseActivity {

    private TextView saveText;
    private EditText wordsEditText;

    //传入的常用语
    private NeteastCommonWordBean commonWord;
    //常用语类型
    private String commonWordsType;

    /**
     * Request arguments built once in readIntent. An id is set only when an existing phrase was
     * passed in, and saveWords adds the content just before each submit.
     */
    private AddOrUpdateWordArgs wordsArgs;

    private Observable subscription;


    @Override
    public void addOnListener() {
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWords();
            }
        });
    }

    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }


    @Override
    public void findId() {
        saveText = (TextView) findViewById(R.id.save_text);
        wordsEditText = (EditText) findViewById(R.id.words_edit_text);
    }


    @Override
    protected void loadActivityLayout() {
        this.setContentView(R.layout.activity_edit_common_words);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling saveText marks the screen as destroyed for the save callbacks and for
        // showMyLoadingDialog.
        saveText = null;
    }


    @Override
    protected void processDatas() {
        this.readIntent();
        this.updateTitle();
        this.fillContent();
    }

    /**
     * 获取传入值
     */
    private void readIntent() {
        commonWordsType = getIntent().getStringExtra("commonWordsType");
        // A missing extra leaves this null, which makes the screen behave as adding a new phrase.
        commonWord = (NeteastCommonWordBean) getIntent().getSerializableExtra("NeteastCommonWordBean");

        wordsArgs = new AddOrUpdateWordArgs();
        if (commonWord != null) {
            wordsArgs.setId(commonWord.getId());
        }
        // The type is set only when non-empty, so an absent extra leaves that argument unset.
        if (!StringUtils.isEmpty(commonWordsType)) {
            wordsArgs.setCommonWordsType(commonWordsType);
        }
    }

    /**
     * 填入数据
     */
    private void fillContent() {
        if (commonWord != null) {
            String content = commonWord.getContent();
            wordsEditText.setText(content);
        }
    }

    /**
     * 保存常用语
     */
    private void saveWords() {
        // Trimmed, so input made only of whitespace counts as empty and is rejected.
        final String content = wordsEditText.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortToast("\u8f93\u5165\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        showMyLoadingDialog();
        wordsArgs.setContent(content);
        subscription = WordService.getInstance().addOrUpdateWord(wordsArgs);
        subscription.subscribe(new ApiObserver<AddOrUpdateWordSubject>() {
            @Override
            public void onNext(AddOrUpdateWordSubject data) {
                super.onNext(data);
                //防空导致的异常处理
                if (saveText == null) {
                    return;
                }
                // The loading dialog closes on any reply, but the toast, event code 2149 and
                // closing the screen happen only for a non-null body.
                cancelMyLoadingDialog();
                if (data != null) {
                    ToastUtils.showShortToast("\u64cd\u4f5c\u6210\u529f");

                    EventBusHelper.post(new MsgEvent<>(2149));

                    finishActivityWithAnim();

                }
            }

            // On failure only the loading dialog closes, and the typed text stays for another try.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //防空导致的异常处理
                if (saveText == null) {
                    return;
                }
                cancelMyLoadingDialog();
            }
        });


    }

    /**
     * 标题
     */
    private void updateTitle() {
        // The title depends only on whether a phrase was passed in, the same test that decides
        // whether an id is sent.
        if (commonWord != null) {
            setShownTitle("\u4fee\u6539\u5e38\u7528\u8bed");
        } else {
            setShownTitle("\u65b0\u589e\u5e38\u7528\u8bed");
        }
    }

    public void showMyLoadingDialog() {
        if (saveText != null) {
            showLoadingDialog();
        }
    }
}
