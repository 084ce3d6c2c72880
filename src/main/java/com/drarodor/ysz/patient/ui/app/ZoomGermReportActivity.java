/*
 * Shows a full-screen list of LabAntiResult records that arrive in the launching intent's
 * "labAntiResults" serializable extra, and closes when the zoom image is tapped. onCreate binds
 * the views, creates the list and adapter, then loads the extra into that same list.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.constant.GcConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.ZoomLabAntiResultAdapter;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

@Route("hospitalizedpatient://ZoomGermReportActivity")
public class ZoomGermReportActivity extends AppCompatActivity {
	private RecyclerView recyclerView;
	private ZoomLabAntiResultAdapter adapter;
	private ArrayList<LabAntiResult> labResults;
	private ArrayList<LabAntiResult> labAntiResults;
	private ImageView zoomImage;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// finish() does not end onCreate, so the layout and data setup below still run.
		if (GcConstant.getInstance().isGced()) {
			finish();
        }

		super.onCreate(savedInstanceState);
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_zoom_germ_reprot);
		findId();
		processDatas();
		addOnListener();
	}

	/**
	 * Copies the results into the list the adapter already holds, so the adapter keeps the same
	 * list instance; null input leaves the list empty.
	 */
	private void updateResults(ArrayList<LabAntiResult> labResults) {
		if (labResults != null) {
			this.labResults.clear();
			this.labResults.addAll(labResults);
			adapter.notifyDataSetChanged();
		}
	}

	private void loadData() {
		// The extra is cast without checking its element type and is null when the intent lacks
		// it.
		labAntiResults = (ArrayList<LabAntiResult>) getIntent().getSerializableExtra("labAntiResults");
		updateResults(labAntiResults);
	}


	protected void addOnListener() {
		zoomImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	protected void findId() {
		recyclerView = findViewById(R.id.recycler_view);
		zoomImage = findViewById(R.id.zoom_image);
	}


	protected void processDatas() {
		// The list and adapter must exist before loadData, because updateResults writes into this
		// list.
		labResults = new ArrayList<>();
		adapter = new ZoomLabAntiResultAdapter(labResults, this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);

		loadData();
	}
}
