package com.taobao.mtop.apilifecycle.component.persistence;

import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.List;

/**
 * api组件持久化
 *
 */
public interface ApiComponentDAO {
	
	
	/**
	 * 保存api component，文件
	 * @param apiComponent
	 * @return
	 */
	public boolean saveApiComponent(List<ApiComponent> apiComponent);


	
	
	/**
	 * 取出本地已有api component 
	 * @return
	 */
	public List<ApiComponent> loadApiComponents();

	/**
	 * 删除api component
	 * @param apiName
	 * @param apiVersion
	 * @return
	 */
	public boolean removeApiComponent(String apiName, String apiVersion);
	/**
	 * 获取本地仓库地址
	 * @return
	 */
	public String getRepoFolderPath();


	/**
	 * Sets the folder that later save, load and remove calls use; getRepoFolderPath returns the
	 * value set here.
	 */
	public void setRepoFolderPath(String repoFolderPath);
}
