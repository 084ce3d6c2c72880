/*
 * Builds parallel lists of tab labels and integer status codes for several patient-list views,
 * choosing their contents from hospital feature flags read once in the constructor. getInstance
 * creates the instance on first use, and reload discards it and reads the flags again.
 * getLabelsFor and getCodesFor pick the matching pair of lists for a given show mode and scope, so
 * index i of the returned labels goes with index i of the returned codes.
 */
package data.store;

import app.home.HospitalFeatureFlags;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.ysz.patient.constant.PatientShowMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者Tab配置类
 * <p>
 * 负责管理不同场景下的患者Tab标签和对应的状态码
 */
public class PatientTabConfig {

	private List<String> labels = new ArrayList<String>(); // 默认Tab标签

	private List<String> fullLabels = new ArrayList<String>(); // 完整Tab标签

	private List<String> floatLabels = new ArrayList<String>(); // 悬浮窗Tab标签

	private List<Integer> fullCodes = new ArrayList<Integer>(); // 完整Tab状态码

	private List<Integer> codes = new ArrayList<Integer>(); // 默认Tab状态码

	private List<Integer> floatCodes = new ArrayList<Integer>(); // 悬浮窗Tab状态码

	private List<String> authLabels = new ArrayList<String>(); // 科室授权Tab标签

	private List<Integer> authCodes = new ArrayList<Integer>(); // 科室授权Tab状态码

	private static PatientTabConfig instance;

	/**
	 * 重新加载Tab配置
	 * 根据医院配置初始化对应的Tab配置
	 *
	 * @return 新的PatientTabConfig实例
	 */
	public static PatientTabConfig getInstance() {
		return instance == null ? reload() : instance;
	}

	/**
	 * Always builds a new instance, so flag changes made since the last build take effect. Lists
	 * taken from the old instance keep their old contents.
	 */
	public static PatientTabConfig reload() {
		instance = new PatientTabConfig();
		return instance;
	}

	/**
	 * 构造方法
	 * 根据医院配置初始化不同的Tab标签和状态码
	 */
	private PatientTabConfig() {

		// Each label is added together with the code at the same position; adding one without the
		// other would misalign every later tab.
		boolean showFullTabs = HospitalFeatureFlags.isNotXy3();

		// 根据医院配置设置默认Tab配置
		if (showFullTabs) {
			labels.add("全部");
			labels.add("危重");
			labels.add("30天");
			labels.add("入院");
			labels.add("出院");
			codes.add(17);
			codes.add(18);
			codes.add(19);
			codes.add(20);
			codes.add(21);
		} else {
			labels.add("本人");
			codes.add(17);
		}

		// 根据医院配置设置完整Tab配置
		if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
			if (HospitalCode.isXY3()) {
				fullLabels.add("全部");
				fullLabels.add("危重");
				fullLabels.add("入院");
				fullLabels.add("出院");
				fullLabels.add("转入转出");
				fullLabels.add("会诊");
				fullLabels.add("危急值");
				fullCodes.add(22);
				fullCodes.add(18);
				fullCodes.add(20);
				fullCodes.add(21);
				fullCodes.add(23);
				fullCodes.add(25);
				fullCodes.add(24);
			} else {
				fullLabels.add("全部");
				fullLabels.add("危重");
				fullLabels.add("30天");
				fullLabels.add("入院");
				fullLabels.add("出院");
				fullCodes.add(22);
				fullCodes.add(18);
				fullCodes.add(19);
				fullCodes.add(20);
				fullCodes.add(21);

			}

			// Appended after either branch, so this pair is always the last entry in the full
			// lists.
			if (HospitalFeatureFlags.isPreInHospitalShown()) {
				fullLabels.add("预住院");
				fullCodes.add(33);
			}
		} else {
			fullLabels.add("全部");
			fullCodes.add(17);
		}
		// 设置悬浮窗Tab配置
		floatLabels.add("全部");
		floatCodes.add(17);

		//设置科室授权数据
		authCodes.add(32);
		authLabels.add("授权患者");
	}

	/**
	 * Both full-list getters return the instance's own lists, not copies.
	 */
	public synchronized List<String> getFullLabels() {
		return fullLabels;
	}

	public List<Integer> getFullCodes() {
		return fullCodes;
	}

	/**
	 * 根据展示模式获取对应的标签列表
	 *
	 * @param patientShowType 患者展示模式
	 * @param patientScopeType 患者范围
	 * @return 对应的标签列表
	 */
	public List<String> getLabelsFor(String patientShowType, String patientScopeType) {
		if (PatientShowMode.FLOAT.getTypeCode().equals(patientShowType)) {
			return floatLabels;
		}
		if (PatientScope.AUTHY.getScopeCode().equals(patientScopeType)) { //科室授权
			return authLabels;
		}
		return labels;
	}

	/**
	 * 根据展示模式获取对应的状态码列表
	 *
	 * @param patientShowType 患者展示模式
	 * @param patientScopeType 患者范围
	 * @return 对应的状态码列表
	 */
	public List<Integer> getCodesFor(String patientShowType, String patientScopeType) {
		if (PatientShowMode.FLOAT.getTypeCode().equals(patientShowType)) {
			return floatCodes;
		}

		if (PatientScope.AUTHY.getScopeCode().equals(patientScopeType)) { //科室授权
			return authCodes;
		}

		return codes;
	}
}
