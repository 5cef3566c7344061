/*
 * Reuses ProofBiangengListView unchanged except for the fields set in the constructor: type "3",
 * the logout proof template and name, and the list title.
 */
package cs.sydj.operation.proof.logout;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.operation.proof.biangeng.ProofBiangengListView;

/**
 * 注销登记证章收缴证明列表：与名称变更的列表相同，只是业务类型为注销（3）、使用注销证明模板
 */
public class ProofLogoutListView extends ProofBiangengListView {

	public ProofLogoutListView() {
		type = "3";
		proofTemplate = DocumentTemplate.PROOF_LOGOUT_TABLE;
		proofName = DocumentTemplate.PROOF_LOGOUT;
		listTitle = "注销登记列表";
	}
}
