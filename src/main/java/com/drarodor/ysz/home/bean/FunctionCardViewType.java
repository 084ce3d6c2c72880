/*
 * Fixed int codes that tell card types apart. FamilyDoctorFunctionCard, for example, sets
 * familyDoctor (20) as its function type and passes it to the menu listener. Values run from 17 to
 * 25 and then from 32 to 35, and each one is distinct.
 */
package com.drarodor.ysz.home.bean;

/**
 * 功能卡片视图类型
 */
public class FunctionCardViewType {
	//手术安排
	public final static int operationArrange = 17;
	//今日门诊计划
	public final static int clinicArrange = 18;
	//在院病人
	public final static int hospitalizedPatient = 19;
	//家庭医生（个人）
	public final static int familyDoctor = 20;
	//死亡登记
	public final static int deadRecord = 21;
	//抗菌药物
	public final static int antibiotic = 22;

	//标签卡
	public final static int blank = 23;
	//护士呼叫
	public final static int nurseBed = 24;
	public final static int nethosRegist = 25;
	//亲情禅道（养老院）
	public final static int nursingHome = 32;
	//出转入管理
	public final static int meltaTec = 33;
	//待办事项(护士、床位患者)
	public final static int todoTask = 34;
	//急重症患者看护
	public final static int operation = 35;
}
