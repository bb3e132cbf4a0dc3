package com.taobao.mtop.commons.utils;

/**
 * Facts about the deployment, read from system properties.
 */
public final class SystemUtil {

	/** Name of the deployed project. */
	public static final String PROJECT_NAME_PROPERTY = "project.name";

	/** Plug-in mode (DISABLE, AGENT or DECENTER); absent means DECENTER. */
	public static final String PLUGIN_MODE_PROPERTY = "mtop.plugin";

	private SystemUtil() {
	}

	/**
	 * Read anew on every call, so a property set later is seen.
	 */
	public static DeployProjectInfo getDeployProjectInfo() {
		return new DeployProjectInfo(System.getProperty(PROJECT_NAME_PROPERTY),
				System.getProperty(PLUGIN_MODE_PROPERTY));
	}

	public static final class DeployProjectInfo {

		private final String projectName;

		private final String pluginMode;

		public DeployProjectInfo(String projectName, String pluginMode) {
			this.projectName = projectName;
			this.pluginMode = pluginMode;
		}

		public String getProjectName() {
			return projectName;
		}

		/**
		 * True unless the plug-in mode names AGENT or DISABLE (any case): the gateway itself then
		 * serves the project's APIs.
		 */
		public boolean isDecenterDeployModel() {
			String mode = StringUtil.trim(pluginMode);
			return !StringUtil.equalsIgnoreCase(mode, "AGENT") && !StringUtil.equalsIgnoreCase(mode, "DISABLE");
		}
	}
}
