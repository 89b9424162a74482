/*
 * Runs a compose screen where the user enters a title, body, author name and up to nine pictures,
 * keeps a local draft, and submits the post. On create it restores a draft JSON string from
 * appInfoSHP, shows either the stored nickname or an editable nickname field, and asks the
 * presenter for upload credentials; onOssApiSuccess then builds the object-store client on an io
 * thread. Sending checks the fields, then uploadpicshow uploads the picture paths one at a time,
 * collecting their public URLs in mlistpath, and pushData joins those URLs and posts the article
 * through the presenter. mList is shared by the adapter and the click handlers, and ends with an
 * empty AlbumFile that serves as the "add" slot while fewer than nine pictures are chosen.
 */
package com.veltelor.processus.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yanzhenjie.album.AlbumFile;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.DateUtil;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.album.AlbumUtil;
import com.veltelor.basemodule.utils.album.OnVideoAlbumListener;
import com.veltelor.basemodule.widget.PLEditText;
import com.veltelor.framework.bean.CredentialsBean;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.adapter.ImagePushAdapter;
import com.veltelor.processus.bean.PushNewsBean;
import com.veltelor.processus.contract.PushNewsContract;
import com.veltelor.processus.fragment.SaveFragment;
import com.veltelor.processus.presenter.PushNewsPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets the router open this screen; the class is also the presenter's view callback
 * and the single click handler for the bound views.
 */
@Route(path = "/processus/MyPushNewsActivity")
public class MyPushNewsActivity extends BaseActivity<PushNewsPresenter> implements View.OnClickListener, PushNewsContract.View {
    @BindView(R2.id.iv_video)
    ImageView iv_video;

    @BindView(R2.id.iv_play)
    ImageView iv_play;

    @BindView(R2.id.iv_del)
    ImageView iv_del;

    @BindView(R2.id.etTitle)
    EditText etTitle;//标题
    @BindView(R2.id.etNickContent)
    EditText etNickContent;//昵称
    @BindView(R2.id.etInputContent)
    PLEditText etInputContent;//内容

    @BindView(R2.id.layoutUserNick)
    LinearLayout layoutUserNick;
    @BindView(R2.id.layoutEdit)
    LinearLayout layoutEdit;

    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.tvContentAccount)
    TextView tvContentAccount;

    @BindView(R2.id.tvDateTime)
    TextView tvDateTime;//时间
    @BindView(R2.id.tvNickName)
    TextView tvNickName;//显示用户昵称

    /**
     * Built at field initialisation with this activity; its picker listener is replaced each time
     * the add slot is tapped.
     */
    private AlbumUtil albumUtil = new AlbumUtil(this);
    /**
     * Holds the chosen pictures followed by at most one empty AlbumFile add slot, so a size of 1
     * means no picture has been chosen yet.
     */
    private List<AlbumFile> mList = new ArrayList<>();
    private ImagePushAdapter imagePushAdapter;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Draft JSON read from appInfoSHP, or empty when no draft has been saved.
     */
    private String newsData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_push);
        titleBuilder.getDefault().hideTitle();
        initView();

        // The "newsdata" key is written by saveData and blanked by pushSendData; only the title
        // and content are restored.
        newsData = appInfoSHP.getParam("newsdata");
        if (!TextUtils.isEmpty(newsData)) {
            PushNewsBean newsBean = new Gson().fromJson(newsData, PushNewsBean.class);
            etTitle.setText(newsBean.title);
            etInputContent.setText(newsBean.content);
        }


        // The same nickname test appears again in the send branch of onClick, in onPushApiSuccess
        // and in pushData, so all four must change together.
        if (TextUtils.isEmpty(UserUtil.getNickName()) || UserUtil.getNickName().equals("匿名用户")) {
            layoutUserNick.setVisibility(View.GONE);
            layoutEdit.setVisibility(View.VISIBLE);
        } else {
            tvNickName.setText(UserUtil.getNickName());
            layoutUserNick.setVisibility(View.VISIBLE);
            layoutEdit.setVisibility(View.GONE);
        }
        // The date is taken once, at creation, and is not refreshed while the screen stays open.
        tvDateTime.setText(DateUtil.getMessageTimeWeek(System.currentTimeMillis()));

        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length followed by a unit character, so typing "abc" displays
                // 3 followed by that unit.
                if (TextUtils.isEmpty(s)) {
                    tvContentAccount.setText("0字");
                } else {
                    tvContentAccount.setText(s.length() + "字");
                }
            }
        });

        // Sending stays blocked until this request sets credentialsBean and the client built from
        // it is stored in ossClient.
        presenter.getosskey();
    }

    private void initView() {
        // Seeds the list with the empty add slot, so the picker is reachable before any picture
        // exists.
        mList.add(new AlbumFile());
        imagePushAdapter = new ImagePushAdapter(this, R.layout.image_item_push, mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(imagePushAdapter);

        imagePushAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the empty slot opens the picker; taps on real pictures do nothing.
                AlbumFile albumFile = mList.get(position);
                if (position <= mList.size() - 1) {
                    if (TextUtils.isEmpty(albumFile.getPath())) {
                        // Asks for the remaining capacity: with 3 pictures plus the slot, size is
                        // 4, so 9 - 3 = 6 more may be picked.
                        albumUtil.toPushPhotoAlbum(false, 9 - (mList.size() - 1));
                        albumUtil.setOnVideoAlbumListener(new OnVideoAlbumListener() {
                            @Override
                            public void onAlbumListener(AlbumFile albumFile) {

                            }

                            @Override
                            public void onAlbumListListener(List<AlbumFile> mList) {
                                // Removes the trailing add slot, appends the picks and re-adds a
                                // slot only below nine, e.g. 3 pictures plus 6 picks gives 9 and
                                // no slot.
                                MyPushNewsActivity.this.mList.remove(MyPushNewsActivity.this.mList.size() - 1);

                                MyPushNewsActivity.this.mList.addAll(mList);
                                if (MyPushNewsActivity.this.mList.size() < 9)
                                    MyPushNewsActivity.this.mList.add(new AlbumFile());
                                imagePushAdapter.setNewData(MyPushNewsActivity.this.mList);
                            }
                        });
                    }
                }
            }
        });

        imagePushAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the last entry has a path, there are nine pictures and no slot, so one is
                // re-added after the removal to keep the add slot available.
                if (view.getId() == R.id.iv_del) {
                    // a full list of 9 pictures has no empty "add" slot yet
                    if (mList.size() == 9 && !TextUtils.isEmpty(mList.get(mList.size() - 1).getPath())) {
                        mList.remove(position);
                        mList.add(new AlbumFile());
                    } else {
                        // Below nine pictures the add slot is already last, so removing the tapped
                        // entry is enough.
                        mList.remove(position);
                    }

                    imagePushAdapter.setNewData(mList);
                }
            }
        });
    }


    @Override
    protected PushNewsPresenter createPresenterInstance() {
        return new PushNewsPresenter();
    }

    @Override
    @OnClick({R2.id.iv_video, R2.id.iv_del, R2.id.tvCancel, R2.id.ivSend})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_video) {
            ToastUtil.mackToastSHORT("功能暂未开放", BaseApplication.instance);
        } else if (v.getId() == R.id.iv_del) {
            iv_play.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);

            // Clears the video selection held by albumUtil and restores the placeholder image; the
            // play and delete icons are hidden above.
            albumUtil.setmAlbumFiles(null);
            iv_video.setImageResource(R.mipmap.push_video);

        } else if (v.getId() == R.id.tvCancel) {
            // Cancel only shows the dialog; the draft is written only when the dialog's callback
            // fires.
            SaveFragment saveFragment = new SaveFragment();
            saveFragment.show(this);
            saveFragment.setOnItemCityClickListener(new SaveFragment.OnItemCityClickListener() {
                @Override
                public void onClick() {
                    saveData();
                }
            });

        } else if (v.getId() == R.id.ivSend) {
            String titleStr = etTitle.getText().toString().trim();
            String contentStr = etInputContent.getText().toString().trim();
            String userName = "";
            if (TextUtils.isEmpty(UserUtil.getNickName()) || UserUtil.getNickName().equals("匿名用户")) {
                userName = etNickContent.getText().toString().trim();
            } else {
                userName = UserUtil.getNickName();
            }
            if (TextUtils.isEmpty(titleStr)) {
                ToastUtil.mackToastSHORT("标题不能为空", BaseApplication.instance);
                return;
            }
            if (TextUtils.isEmpty(contentStr)) {
                ToastUtil.mackToastSHORT("内容不能为空", BaseApplication.instance);
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.mackToastSHORT("作者不能为空", BaseApplication.instance);
                return;
            }
            // A single entry can only be the add slot, so at least one real picture is required.
            if (mList.size() == 1) {
                ToastUtil.mackToastSHORT("图片至少选择一张", BaseApplication.instance);
                return;
            }
            // Only missing credentials trigger a new request; if the credentials arrived but the
            // client is still being built, the user just retries later.
            if (credentialsBean == null || ossClient == null) {
                ToastUtil.mackToastSHORT("上传服务未就绪，请稍后重试", BaseApplication.instance);
                if (credentialsBean == null) {
                    presenter.getosskey();
                }
                return;
            }

            pushSendData();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same save dialog as Cancel; the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SaveFragment saveFragment = new SaveFragment();
            saveFragment.show(this);
            saveFragment.setOnItemCityClickListener(new SaveFragment.OnItemCityClickListener() {
                @Override
                public void onClick() {
                    saveData();
                }
            });
        }
        return false;
    }

    private void pushSendData() {
        // Clears URLs left from an earlier attempt so a retry does not post them twice.
        mlistpath.clear();
        List<String> list = new ArrayList<>();
        // The add slot's empty path is copied too; uploadpicshow skips empty paths.
        for (AlbumFile albumFile : mList) {
            list.add(albumFile.getPath());
        }
        // The saved draft is blanked as soon as sending starts, before any upload has finished.
        appInfoSHP.saveParam("newsdata", "");
        showDialog();
        uploadpicshow(list);

    }


    /**
     * Saves only the raw, untrimmed title and content; pictures and the typed nickname are not
     * part of the draft.
     */
    private void saveData() {
        String title = etTitle.getText().toString();
        String content = etInputContent.getText().toString();

        // Nothing is written when both fields are empty, so an earlier draft is kept.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            return;
        }

        PushNewsBean newsBean = new PushNewsBean();
        newsBean.title = title;
        newsBean.content = content;

        String str = new Gson().toJson(newsBean);
        appInfoSHP.saveParam("newsdata", str);
    }


    @Override
    public void onPushApiSuccess(Object data) {
        // The typed nickname is stored only for users without a real nickname, so the next visit
        // shows it instead of the input field.
        String nickName = etNickContent.getText().toString();
        if (TextUtils.isEmpty(UserUtil.getNickName()) || UserUtil.getNickName().equals("匿名用户")) {
            UserUtil.saveNickName(nickName);
        }

        ToastUtil.mackToastSHORT("已提交审核，审核通过后会显示", BaseApplication.instance);
        finish();
    }

    @Override
    public void getactivityListApiFailure(Throwable t, String errorMsg) {
    }

    private CredentialsBean credentialsBean;
    OSSClient ossClient;

    @Override
    public void onOssApiSuccess(final CredentialsBean data) {
        // credentialsBean is set at once, while ossClient is set later on the main thread; between
        // the two, a send shows the not-ready message.
        credentialsBean = data;
        Observable.create(new ObservableOnSubscribe<OSSClient>() {
            @Override
            public void subscribe(ObservableEmitter<OSSClient> emitter) {

                // The object store's endpoint is a resource (it names the app's own server here).
                String endPoint = getString(R.string.processus_oss_endpoint);
                ClientConfiguration conf = new ClientConfiguration();
                // Both timeouts are 15 000 ms; at most five requests run together and a failed one
                // is retried up to twice.
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.accessKeyId, data.accessKeySecret, data.securityToken);
                // The client is built on an io thread and handed to the main thread through the
                // subscriber below.
                emitter.onNext(new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OSSClient>() {
            @Override
            public void accept(OSSClient model) throws Exception {
                ossClient = model;
            }
        });

    }

    /**
     * Emits one dummy value only to run the body on the main thread, because it is called from the
     * upload library's callback thread and it reads views.
     */
    private void pushData() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter e) {
                e.onNext("");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String model) throws Exception {
                String titleStr = etTitle.getText().toString().trim();
                String contentStr = etInputContent.getText().toString().trim();
                String userName = "";
                // isNew is 1 when the author name comes from the input field and 0 when it comes
                // from the stored nickname.
                int isNew = 1;
                if (TextUtils.isEmpty(UserUtil.getNickName()) || UserUtil.getNickName().equals("匿名用户")) {
                    userName = etNickContent.getText().toString().trim();
                    isNew = 1;
                } else {
                    userName = UserUtil.getNickName();
                    isNew = 0;
                }

                StringBuffer picString = new StringBuffer();
                for (String path : mlistpath) {
                    picString.append(path);
                    picString.append(",");
                }

                // Drops the trailing comma, e.g. "a,b," becomes "a,b".
                String imagestr = picString.substring(0, picString.length() - 1);

                ArrayMap<String, Object> maps = new ArrayMap<>();
                maps.put("title", titleStr);
                maps.put("content", contentStr);
                maps.put("author", userName);
                maps.put("isNew", isNew);
                maps.put("image", imagestr);
                presenter.postdriverArticle(maps);
            }
        });
    }

    List<String> mlistpath = new ArrayList<>();

    /**
     * Consumes the list from its head: an empty path is skipped, each real path is uploaded, and
     * the next call starts from the success callback, so uploads run one after another and
     * pushData runs once the list is empty.
     */
    private void uploadpicshow(final List<String> list) {
        if (credentialsBean == null) {
            return;
        }
        if (list.size() <= 0) {
            pushData();
            return;
        }
        String sampath = list.get(0);

        if (TextUtils.isEmpty(sampath)) {
            list.remove(0);
            uploadpicshow(list);
            return;
        }

        // Keys are grouped by date and named by the current millisecond, so each upload gets its
        // own key under the publish prefix.
        final String objectKey = "netcar-data/publish/" + DateUtil.getDateTimeStr("yyyy-MM-dd", System.currentTimeMillis()) + "/android/" + System.currentTimeMillis() + ".jpg";
        PutObjectRequest put = new PutObjectRequest(credentialsBean.bucket, objectKey, sampath);
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The stored URL is the credentials' domain, a slash and the object key.
                String picture = credentialsBean.domain + "/" + objectKey;
                mlistpath.add(picture);
                // Removes the uploaded head before recursing, so the next call sees the following
                // path.
                list.remove(0);
                uploadpicshow(list);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Called off the main thread. Nothing is posted, so the dialog closes and the text
                // stays on screen for another send.
                runOnUiThread(() -> {
                    hideDialog();
                    ToastUtil.mackToastSHORT("图片上传失败，请重试", BaseApplication.instance);
                });
            }
        });


    }
}
