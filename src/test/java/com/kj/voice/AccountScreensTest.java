/*
 * Drives the login, fill-information, person-centre, feedback and agreement-text screens through
 * Robolectric by clicking their views, then checks toasts, started intents, view visibility and
 * the rows held by the user DAO. The helpers do four jobs: read the class of the next started
 * activity, open the head-photo chooser with storage and camera permissions granted, redraw an
 * image view until its centre pixel has a given colour, and load every stored user. The @Before in
 * AppTestSupport drops the data-manager singleton, so users() reaches the database through a
 * session opened fresh for each test.
 */
package com.kj.voice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kj.voice.activity.AgreementTextActivity;
import com.kj.voice.activity.KJ_FeedBackActivity;
import com.kj.voice.activity.KJ_FillInformationActivity;
import com.kj.voice.activity.KJ_LoginActivity;
import com.kj.voice.activity.KJ_MainActivity;
import com.kj.voice.activity.KJ_PersonCenterActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.db.KJ_UserData;
import com.kj.voice.photoTool.KJ_PhotoToolUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends AppTestSupport {

    /**
     * Pops the next started intent from the shadow's queue, so successive calls see successive
     * launches. If nothing was started, the null intent makes this throw NullPointerException
     * rather than fail an assertion.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Opens the chooser dialog from the head_photo view and picks one list position. In the tests
     * below, position 0 leads to the camera intent and position 1 to the album intent.
     */
    private static void choosePhotoOption(Activity activity, int which) {
        // Permissions are granted before the click so the chooser path does not stop at a runtime
        // permission request.
        shadowOf(context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.head_photo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item is clicked with a null view, and `which` is passed as both the position and the
        // row id.
        dialog.getListView().performItemClick(null, which, which);
        // Runs the work posted by the item click, so the caller can read the started-for-result
        // intent straight away.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Only works once the view has been laid out: a zero width or height makes createBitmap throw.
     * For a 100x100 view the pixel checked is (50, 50).
     */
    private static void waitForCentreColor(ImageView view, int color) {
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            // The view is redrawn on every poll because the image reaches it only after the main
            // looper has run the posted load result. A single draw could still show the
            // placeholder.
            view.draw(new Canvas(shown));
            return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2) == color;
        });
    }

    private static List<KJ_UserData> users() {
        return KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_UserDataDao().loadAll();
    }

    /**
     * Each agreement link starts a screen with its own title extra. Login is refused with a toast,
     * and nothing is started, until the checkbox is ticked. Then the fill-information screen opens
     * and the login screen finishes.
     */
    @Test
    public void loginNeedsTheTickedAgreementAndLinksOpenBothTexts() {
        KJ_LoginActivity login = Robolectric.buildActivity(KJ_LoginActivity.class).setup().get();
        login.findViewById(R.id.useAgreement).performClick();
        assertEquals("用户协议", shadowOf(login).getNextStartedActivity().getStringExtra("title"));
        login.findViewById(R.id.privacyAgreement).performClick();
        assertEquals("隐私政策", shadowOf(login).getNextStartedActivity().getStringExtra("title"));

        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // The two link launches were already consumed by the reads above, so a null here means the
        // refused click started nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        // A single click toggles the checkbox to ticked, which is the state the login button
        // checks.
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(KJ_FillInformationActivity.class.getName(), startedClass(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void fillInformationKeepsTheAlbumPhotoAndStoresTheUser() {
        KJ_FillInformationActivity fill = Robolectric.buildActivity(KJ_FillInformationActivity.class).setup().get();
        TextView btn = fill.findViewById(R.id.btn);
        // With no photo chosen yet, the first click only shows the upload prompt and stays on step
        // one.
        btn.performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        choosePhotoOption(fill, 1);
        ShadowActivity.IntentForResult album = shadowOf(fill).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.intent.getAction());
        // 5002 is the request code for the album pick. The result below is routed back under this
        // same code.
        assertEquals(5002, album.requestCode);
        // A document-picker style content URI. The assertion at the end shows it is stored
        // unchanged, as a string, in the user's headPhoto.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Feeds the picked URI back as the data of an OK result for the album request, as the
        // picker would.
        shadowOf(fill).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // Now that a photo is set, the same button moves to step two and changes its text.
        btn.performClick();
        assertEquals(View.VISIBLE, fill.findViewById(R.id.two).getVisibility());
        assertEquals("完成", btn.getText().toString());
        ((EditText) fill.findViewById(R.id.edit)).setText("小北");
        // Going back shows step one again, restores the first button text and clears the name that
        // was typed. So a name entered before backing out is never kept.
        fill.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, fill.findViewById(R.id.one).getVisibility());
        assertEquals("下一步", btn.getText().toString());
        assertEquals("", ((EditText) fill.findViewById(R.id.edit)).getText().toString());

        btn.performClick();
        ((EditText) fill.findViewById(R.id.edit)).setText(" 小明 ");
        btn.performClick();

        assertEquals(KJ_MainActivity.class.getName(), startedClass(fill));
        assertTrue(KJ_MyApplication.getLoginState());
        // The same id that loginUser in AppTestSupport writes, so the other screens' tests start
        // from the state this flow leaves behind.
        assertEquals(13352922016L, (long) KJ_MyApplication.getLoginUserId());
        KJ_UserData user = users().get(0);
        assertEquals("小明", user.getName());
        assertEquals(picked.toString(), user.getHeadPhoto());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraWritesToTheKeptUriAndShowsThePhoto() throws Exception {
        KJ_FillInformationActivity fill = Robolectric.buildActivity(KJ_FillInformationActivity.class).setup().get();
        choosePhotoOption(fill, 0);
        ShadowActivity.IntentForResult camera = shadowOf(fill).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(5001, camera.requestCode);
        // The camera is told to write into the URI kept in KJ_PhotoToolUtil.imageUriFromCamera.
        // The activity later reads that same URI back.
        assertEquals(KJ_PhotoToolUtil.imageUriFromCamera, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // An 8x8 magenta PNG is written through the content resolver to the kept URI, which is the
        // part the camera app plays.
        Bitmap taken = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.MAGENTA);
        try (OutputStream out = context().getContentResolver().openOutputStream(KJ_PhotoToolUtil.imageUriFromCamera)) {
            taken.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the photo can only be found through the URI kept
        // before the camera started.
        shadowOf(fill).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForCentreColor(fill.findViewById(R.id.head_photo), Color.MAGENTA);
        fill.findViewById(R.id.btn).performClick();
        assertEquals(View.VISIBLE, fill.findViewById(R.id.two).getVisibility());
        // The second click finishes registration, so a person centre built afterwards must load
        // the stored photo and show the same magenta.
        fill.findViewById(R.id.btn).performClick();

        KJ_PersonCenterActivity center = Robolectric.buildActivity(KJ_PersonCenterActivity.class).setup().get();
        waitForCentreColor(center.findViewById(R.id.head_photo), Color.MAGENTA);
    }

    @Test
    public void personCenterEditsTheNicknameAndLogsOut() throws Exception {
        // Starts from a stored, logged-in user whose headPhoto is the asset URL that the album
        // check below compares against.
        loginUser("小明");
        KJ_PersonCenterActivity center = Robolectric.buildActivity(KJ_PersonCenterActivity.class).setup().get();
        TextView nick = center.findViewById(R.id.nick);
        assertEquals("小明", nick.getText().toString());

        choosePhotoOption(center, 1);
        ShadowActivity.IntentForResult album = shadowOf(center).getNextStartedActivityForResult();
        // The assertion after this result checks that the stored row still holds the asset URL,
        // not the picked content URI.
        shadowOf(center).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/9")));
        assertEquals("file:///android_asset/photos/test_1.png", users().get(0).getHeadPhoto());

        // Tapping the nickname opens the editor. Confirming an empty field shows a toast instead
        // of saving.
        nick.performClick();
        center.findViewById(R.id.ok).performClick();
        assertEquals("昵称不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) center.findViewById(R.id.nickEdit)).setText("小北");
        center.findViewById(R.id.ok).performClick();
        assertEquals("小北", nick.getText().toString());
        // Dropping the singleton forces the new person centre to read the nickname from the
        // database, which proves the edit was persisted and not just shown.
        resetAppStatics();
        center = Robolectric.buildActivity(KJ_PersonCenterActivity.class).setup().get();
        assertEquals("小北", ((TextView) center.findViewById(R.id.nick)).getText().toString());

        center.findViewById(R.id.feedBack).performClick();
        assertEquals(KJ_FeedBackActivity.class.getName(), startedClass(center));
        center.findViewById(R.id.agreement).performClick();
        assertEquals("用户协议", shadowOf(center).getNextStartedActivity().getStringExtra("title"));

        // Exit clears the login state but keeps the user row. Logout below also deletes the row
        // and resets the stored user id to 0.
        center.findViewById(R.id.exit).performClick();
        assertEquals(KJ_LoginActivity.class.getName(), startedClass(center));
        assertFalse(KJ_MyApplication.getLoginState());
        assertEquals(1, users().size());

        center.findViewById(R.id.logout).performClick();
        assertEquals(KJ_LoginActivity.class.getName(), startedClass(center));
        assertEquals(0, users().size());
        assertEquals(0L, (long) KJ_MyApplication.getLoginUserId());
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesOnText() {
        KJ_FeedBackActivity feedback = Robolectric.buildActivity(KJ_FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.content)).setText("   ");
        feedback.findViewById(R.id.ok).performClick();
        assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("希望多些歌");
        feedback.findViewById(R.id.ok).performClick();
        // A non-empty message finishes the screen and then shows the thank-you toast.
        assertTrue(feedback.isFinishing());
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementTitleShowsItsOwnText() {
        // For each title, exactly one of the two text views is visible, and its text begins with
        // that same title. This guards against showing the wrong document under a heading.
        for (String title : new String[]{"用户协议", "隐私政策"}) {
            Intent intent = new Intent(context(), AgreementTextActivity.class).putExtra("title", title);
            AgreementTextActivity page = Robolectric.buildActivity(AgreementTextActivity.class, intent).setup().get();
            assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
            boolean agreement = title.equals("用户协议");
            assertEquals(agreement ? View.VISIBLE : View.GONE, page.findViewById(R.id.agreement).getVisibility());
            assertEquals(agreement ? View.GONE : View.VISIBLE, page.findViewById(R.id.privacy).getVisibility());
            assertTrue(((TextView) page.findViewById(agreement ? R.id.agreement : R.id.privacy)).getText().toString().startsWith(title));
        }
    }
}
