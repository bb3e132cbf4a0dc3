package com.taobao.mtop.apilifecycle.component.loader;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;

import java.util.List;

/**
 * Component加载接口
 */
public interface Loader {

	/**
	 * 加载组件
	 * 
	 * @throws ConfigurationException
	 */
	public void load() throws ConfigurationException;

	/**
	 * 加载要加载的组件配置列表
	 */
	public List<String> loadModules(String moduleFilePath) throws ConfigurationException;

	/**
	 * 获取组件仓库路径
	 */
	public String getRepositoryPath();

	/**
	 * 设置组件仓库路径
	 */
	public void setRepositoryPath(String repositoryPath);
}
