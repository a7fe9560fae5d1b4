/*
 * Reviews one of the demo member's two bought goods from the list of goods waiting for a review,
 * opened from the Me tab. The review dialog is filled with a grade, a text and a camera photo, and
 * the photo result is fed back through the shadow activity. After the shop accepts the review, the
 * list reloads with one row left. The posted review is then read back from the shop's comment
 * list.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** ORD-10: the bought goods waiting for a review, from the Me tab, and one reviewed with a photo. */
public class CommentListActivityTest extends AppTestBase {

    @Test
    public void aReviewWithGradeTextAndPhotoLeavesTheWaitingList() throws Exception {
        CommentListActivity screen = fromMe(launchAs("demo", "123456"), R.id.orderComment_ll);
        ListView list = (ListView) screen.findViewById(R.id.comment_lv);
        // Two goods wait for a review, each from a different store, and the first is reviewed.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("东北松子 500g", text(row(list, 0), R.id.name_tv));
        assertEquals("平台自营", text(row(list, 0), R.id.ssshop));
        assertEquals("无线充电器", text(row(list, 1), R.id.name_tv));
        assertEquals("优品数码", text(row(list, 1), R.id.ssshop));

        row(list, 0).findViewById(R.id.comment_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_btn).performClick();
        // With no text, OK is refused, and the dialog stays open for the steps that follow.
        assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
        // sta_4 gives grade 4, which is checked on the posted review at the end.
        dialog.findViewById(R.id.sta_4).performClick();
        ((EditText) dialog.findViewById(R.id.content_et)).setText("颗粒饱满，就是有点咸。");
        // The camera permission is granted first, so tapping add image goes straight to the
        // chooser instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dialog.findViewById(R.id.addImage_tv).performClick();
        // Item 0 of the chooser starts the activity for a result that is answered below as a
        // camera shot.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The photo comes back as a 40 by 40 bitmap in the "data" extra, the form a camera
        // thumbnail result takes.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // The returned photo shows as one thumbnail in the dialog.
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.images_ll)).getChildCount());
        dialog.findViewById(R.id.ok_btn).performClick();
        waitFor(() -> "评价成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The reviewed goods leave the list, so the other item moves up to row 0.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("无线充电器", text(row(list, 0), R.id.name_tv));

        Answer<HotComment> withPhotos = new Answer<>();
        DataUtils.getComment(5, 4, 1, withPhotos);
        // The newest review is taken as the first one in the shop's answer.
        HotComment.DataBean posted = withPhotos.get().getData().get(0);
        assertEquals("颗粒饱满，就是有点咸。", posted.getContent());
        assertEquals(4, posted.getGrade());
        assertEquals(1, posted.getGallery().size());
    }
}
