/*
 * Shows a voice-test result screen. It loads the logged-in user's name and avatar from the local
 * database, then picks one entry at random from a fixed table chosen by the "sex" extra and fills
 * the labels and five star icons from it. onCreate must bind the layout before init runs, because
 * init and setData write straight into the binding. The back control closes the screen through the
 * handler bound to the layout.
 */
package com.kj.voice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.databinding.KjActivityTestResultBinding;
import com.kj.voice.db.KJ_UserData;
import com.kj.voice.db.KJ_UserDataDao;
import com.kj.voice.entity.KJ_TestResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KJ_TestResultActivity extends KJ_BaseActivity {

	private KjActivityTestResultBinding resultBinding;
	/**
	 * Every call to setData shares this generator, and nothing seeds or stores the pick, so each
	 * opening of the screen can show a different entry.
	 */
	private Random random = new Random();

	/**
	 * init fills both tables once, with ten entries each in matching order; they differ only in
	 * the label text and in the second argument of the seventh entry.
	 */
	private List<KJ_TestResultEntity> boyResult = new ArrayList<>();
	private List<KJ_TestResultEntity> girlResult = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resultBinding = DataBindingUtil.setContentView(this, R.layout.kj_activity_test_result);
		resultBinding.setTestResultHandler(new TestResultHandler());

		init();
    }

	private void init() {
		Intent intent = getIntent();
		List<KJ_UserData> userDatas = KJ_BaseDataManager.getINSTANCE()
				.getDaoSession()
				.getKJ_UserDataDao()
				.queryBuilder()
				.where(KJ_UserDataDao.Properties.UserId.eq(KJ_MyApplication.getLoginUserId()))
				.list();
		// Requires at least one stored row for getLoginUserId(); an empty query result throws here
		// and the screen never appears.
		KJ_UserData userData = userDatas.get(0);
		resultBinding.name.setText(userData.getName());
		// Glide ties the load to this activity, so it is dropped if the screen is destroyed first;
		// circleCrop trims the avatar to a circle.
		Glide.with(getActivity())
				.load(userData.getHeadPhoto())
				.circleCrop()
				.into(resultBinding.headPhoto);

		boyResult.add(new KJ_TestResultEntity("80", "25", "男低音", "70", "65", 4));
		boyResult.add(new KJ_TestResultEntity("70", "40", "男低音", "69", "80", 4));
		boyResult.add(new KJ_TestResultEntity("60", "18", "男低音", "80", "90", 4));
		boyResult.add(new KJ_TestResultEntity("20", "14", "男高音", "20", "30", 1));
		boyResult.add(new KJ_TestResultEntity("0", "27", "男高音", "60", "65", 3));
		boyResult.add(new KJ_TestResultEntity("50", "35", "男中音", "30", "50", 3));
		boyResult.add(new KJ_TestResultEntity("100", "35", "男低音", "70", "48", 4));
		boyResult.add(new KJ_TestResultEntity("99", "50", "男低音", "92", "78", 5));
		boyResult.add(new KJ_TestResultEntity("40", "20", "男中音", "20", "10", 2));
		boyResult.add(new KJ_TestResultEntity("67", "9", "男高音", "70", "80", 4));

		girlResult.add(new KJ_TestResultEntity("80", "25", "女低音", "70", "65", 4));
		girlResult.add(new KJ_TestResultEntity("70", "40", "女低音", "69", "80", 4));
		girlResult.add(new KJ_TestResultEntity("60", "18", "女低音", "80", "90", 4));
		girlResult.add(new KJ_TestResultEntity("20", "14", "女高音", "20", "30", 1));
		girlResult.add(new KJ_TestResultEntity("0", "27", "女高音", "60", "65", 3));
		girlResult.add(new KJ_TestResultEntity("50", "35", "女中音", "30", "50", 3));
		girlResult.add(new KJ_TestResultEntity("100", "33", "女低音", "70", "48", 4));
		girlResult.add(new KJ_TestResultEntity("99", "50", "女低音", "92", "78", 5));
		girlResult.add(new KJ_TestResultEntity("40", "20", "女中音", "20", "10", 2));
		girlResult.add(new KJ_TestResultEntity("67", "9", "女高音", "70", "80", 4));
		// A missing extra reads as 0 and gets the first table; any other value, not only 1, gets
		// the second.
		int sex = intent.getIntExtra("sex", 0);
        setData(sex == 0 ? boyResult : girlResult);
    }

	private void setData(List<KJ_TestResultEntity> results) {
		// nextInt(size) returns 0 to size-1, so with ten entries every index from 0 to 9 can come
		// up; an empty list would throw here.
		KJ_TestResultEntity entity = results.get(random.nextInt(results.size()));
		resultBinding.resultText.setText(entity.getResult());
        resultBinding.standard.setText(entity.getStandard());
        resultBinding.age.setText(entity.getSongAge());
        resultBinding.heart.setText(entity.getHeart());
        resultBinding.charm.setText(entity.getCharm());

        // The index lights that many stars from the left: with 3, stars one to three get kj_star_s
        // and four and five get kj_star_n; above 5 lights all five, and 0 or less lights none.
        resultBinding.starOne.setImageResource(entity.getIndex() >= 1 ? R.drawable.kj_star_s : R.drawable.kj_star_n);
        resultBinding.starTwo.setImageResource(entity.getIndex() >= 2 ? R.drawable.kj_star_s : R.drawable.kj_star_n);
        resultBinding.starThree.setImageResource(entity.getIndex() >= 3 ? R.drawable.kj_star_s : R.drawable.kj_star_n);
        resultBinding.starFour.setImageResource(entity.getIndex() >= 4 ? R.drawable.kj_star_s : R.drawable.kj_star_n);
        resultBinding.starFive.setImageResource(entity.getIndex() >= 5 ? R.drawable.kj_star_s : R.drawable.kj_star_n);

        // The index is shown as a score, for example 4 becomes "4.0".
        resultBinding.zhText.setText(entity.getIndex() + ".0");
	}

	public class TestResultHandler {
		public void onClick(View view) {
			// Only the back view finishes the screen; clicks from any other view bound to this
			// handler do nothing.
			if (view.getId() == R.id.back) {
				finish();
			}
		}
	}
}
