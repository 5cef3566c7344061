/*
 * Supplies the text and icon for each node of a JFace tree of NavigationInfoEntity objects:
 * getText shows the node's name and getImage picks an icon. For nodes flagged isDJGLJG the icon is
 * chosen by comparing the name against a fixed chain of menu titles, one of them matched by
 * substring, and any unmatched name falls back to the parent-menu icon. Other nodes get a bullet
 * when they have no children list and the parent-menu icon otherwise. Every image is fetched from
 * the CacheImage singleton by the "cs.sydj" bundle id and an icon path, and the listener and
 * dispose methods do nothing.
 */
package cs.sydj.sys.ui;

import cs.sydj.sys.CacheImage;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * The viewer calls getImage and getText once per displayed element, and both cast it straight to
 * NavigationInfoEntity, so any other element type throws ClassCastException and a null element
 * throws NullPointerException.
 */
public class NavigationTreeViewerLableProvider implements ILabelProvider{

		
		public Image getImage(Object element) {
			NavigationInfoEntity info = (NavigationInfoEntity)element;
			Image image = null;
			// The DJGLJG flag decides which rule applies: flagged nodes are matched by name,
			// unflagged nodes only by whether they have a children list.
			if(info.isDJGLJG()){
				// Each test calls equals on the constant, so a null name passes these comparisons
				// without throwing until it reaches the indexOf test further down.
				if("录入材料".equals(info.getName())){
					// Several titles share one icon path, for example computer.png and search.png
					// are each used by more than one branch, so changing a file here changes every
					// entry that points to it.
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/menu_child.gif");
				}else if("统计分析".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/chart_bar.png");
				}else if("举办单位管理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/computer.png");
				}else if("主管单位管理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/table_relationship.png");
				}else if("首页".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/house.png");
				}else if("系统管理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/computer.png");
				}else if("管辖变更数据移交".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/application_go.png");
				}else if("永久库信息修改".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/database_edit.png");
				}else if("信息查询".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/search.png");
				}else if("全库查询".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png");
				}else if("精确查询".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/search.png");
				}else if("跟踪检查".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/lorry_link.png");
				}else if("报送统计数据".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/historyData.gif");
				}else if(info.getName().indexOf("年检情况统计")!=-1){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/table_row_insert.png");
				}else if("公文收发".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/doc_send.png");
				}else if("全国登记局通讯录".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/document.png");
				}else if("数据整理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/database_table.png");	
				}else if("事业单位排序".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/leaf.gif");		
				}else if("电子证书管理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/jfcs.gif");			
				}else if("监督管理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/manager.png");		
				}else if("监督预警".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/jfcs.gif");		 
				}else if("离线数据同步".equals(info.getName())){
				    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/sync.png");
				}else if("修改个人信息".equals(info.getName())){
	                image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/group_edit.png");
	            }else if("退出".equals(info.getName())){
	                image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/logout.png");
	            }else if("用户密码重置".equals(info.getName())){
	                image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/password.gif");
	            }else if("光盘密码管理".equals(info.getName())){
	                image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/password.gif");
	            }else if("图片密码管理".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/password.gif");
                }else if("举办单位用户管理".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/username.gif");			
				}else if("用户权限分配".equals(info.getName())){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/userManag.gif");			
				}else if("链接管理".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/lorry_link.png");           
                }else if("信用信息与监督管理".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/manager.png");           
                }else if("网上咨询".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/table_relationship.png");
                }else if("内部检查".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/lorry_link.png");
                }else if("通讯录".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png");
                }else if("机构类别管理".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/computer.png");
                }else if("导出数据".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/upload_start.png");
				}else if("授权管理".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/manager.png");
                }else if("授权统计查询".equals(info.getName())){
                    image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/search.png");
                }else{
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/menu_parent.gif");
					
				}
			}else{
				// Only a null children list counts as a leaf; a node with an empty but non-null
				// list still gets the parent-menu icon.
				if(info.getChildren() == null){
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/bullet_black.png");
				}
				else{
					image = CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/menu_parent.gif");

				}
			}
			return image;
		}

		/**
		 * The name is returned as is, so the tree label and the icon lookup always use the same
		 * string.
		 */
		public String getText(Object element) {
			NavigationInfoEntity info = (NavigationInfoEntity) element;
			return info.getName();
		}

		

		/**
		 * No listener is stored, so this provider never notifies the viewer that labels changed; a
		 * refresh must come from the viewer side.
		 */
		public void addListener(ILabelProviderListener listener) {
		}

	

		/**
		 * Nothing is released here, including the images fetched from CacheImage.
		 */
		public void dispose() {
		}

		

		/**
		 * Returning false tells the viewer that no property change affects a label, so updates
		 * naming a property do not repaint labels through this provider.
		 */
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
		}

	

	}
