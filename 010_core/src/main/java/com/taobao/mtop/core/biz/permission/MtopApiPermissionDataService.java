/*
 * Keeps an in-memory map from API full name to permission data and answers whether an appkey may
 * call an API, treating APIs without an entry as open to all. init runs once: it fills the map
 * from local permission files, runs one sync against the data center, then registers a periodic
 * sync. Each sync fetches the latest version per API, picks the APIs to refetch or drop, fetches
 * appkey sets for the former, and publishes a new map by reassigning the volatile field. Writing
 * and deleting local files follows on a single background thread, so a sync does not wait for disk
 * work.
 */
package com.taobao.mtop.core.biz.permission;

import com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig;
import com.taobao.mtop.common.util.LangUtil;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.FastJSONUtil;
import com.taobao.mtop.commons.utils.MtopNamedThreadFactory;
import com.taobao.wireless.mtopdc.common.DCResult;
import com.taobao.wireless.mtopdc.common.MtopDCServiceConfig;
import com.taobao.wireless.mtopdc.common.MtopDCServiceConstants;
import com.taobao.wireless.mtopdc.hsf.HsfConsumerService;
import com.taobao.wireless.mtopdc.service.MtopApiPermService;
import com.taobao.wireless.mtopdc.util.DataSyncContext;
import com.taobao.wireless.mtopdc.util.DataSyncUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MtopApiPermissionDataService {
    
     /**
      * Never modified after publication: syncPermission and loadPermissionFiles build a fresh map
      * and reassign the field, so readers on other threads see either the whole old map or the
      * whole new one without locking. Starts empty, so every API is allowed until data is loaded.
      */
     private static volatile Map<String, MtopApiPermissionData> API_PERMISSION_MAP = Collections.emptyMap();
    
     /**
      * Flipped by compareAndSet in init so loading, the first sync and task registration happen at
      * most once even if init is called concurrently or repeatedly.
      */
     private static final AtomicBoolean INITED = new AtomicBoolean(false);
     
     /**
      * One worker thread, so save and remove tasks run one at a time in the order they were
      * submitted; within a sync, all saves for updated APIs run before that sync's removal task.
      */
     private static final ExecutorService SAVE_PERM_FILE_EXECUTOR_SERVICE=Executors.newFixedThreadPool(1, new MtopNamedThreadFactory("apiPermissionSaveFile")); 

    /**
     * 初始化加载权限信息
     */
    protected static void init() {
        // Order matters: loading local files first lets the first sync compare data-center
        // versions against what was persisted, so only newer or missing APIs are fetched; the
        // periodic task is registered only after that first sync has returned.
        if (INITED.compareAndSet(false, true)) {
            loadPermissionFiles();
            syncPermission();
            initApiPermSyncTask();
        }
    }

    /**
     * 检测appKey是否有权限访问api
     * @param apiV
     * @param appkey
     * @return boolean
     */
    public static final boolean checkIfAuthorized2Access(String apiV, String appkey) {
        // Example: with an entry for key A holding {k1}, (A, k1) gives true, (A, k2) gives false,
        // and any key without an entry gives true.
        final MtopApiPermissionData mtopApiPermissionData = API_PERMISSION_MAP.get(apiV);
        if (null == mtopApiPermissionData) {
            //没有配置权限信息的API，默认对所有appKey开放
            return true;
        }
        // An entry with an empty set denies every appkey.
        return mtopApiPermissionData.getAppKeyList().contains(appkey);
    }

    /**
     * 根据推送的版本信息，按需从云端获取最新的权限数据
     * @return void
     */
    private static void syncPermission() {
        try {
            long startTime=System.currentTimeMillis();
            UpdatePermApisInfo updatePermApisinfos=getUpdatePermApisFromDC();
            // No version info (see the null cases of getUpdatePermApisFromDC) or nothing to add or
            // drop leaves the map and files untouched.
            if(null==updatePermApisinfos||(LangUtil.isEmpty(updatePermApisinfos.getToRemovePermApis()) && LangUtil.isEmpty(updatePermApisinfos.getToUpdatePermApis()))){
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDataService] syncPermission success(already latest), costTime(ms):"+(System.currentTimeMillis()-startTime));
                return;
            }
            
            //获取最新的权限数据
            final Map<String, MtopApiPermissionData> updateApiPermDatas=getLatestApiPermDataFromDC(updatePermApisinfos.getToUpdatePermApis(),updatePermApisinfos.getLatestApiPermissionVersions());
            
            //合并到当前的权限数据中，并删除不需要的权限数据
            final Map<String, MtopApiPermissionData> lastTimeApiPermissions=new HashMap<String, MtopApiPermissionData>(API_PERMISSION_MAP);
            // Works on a copy of the current snapshot so readers never see a half-merged map;
            // fetched entries replace older ones for the same API, and if the fetch failed the
            // fetched map is empty so only removals take effect.
            lastTimeApiPermissions.putAll(updateApiPermDatas);
            if(LangUtil.isNotEmpty(updatePermApisinfos.getToRemovePermApis())){
                for(String apifullName:updatePermApisinfos.getToRemovePermApis()){
                    // Removal runs after the merge; the two lists come from disjoint branches in
                    // getUpdatePermApisFromDC, so no API is both added and removed.
                    lastTimeApiPermissions.remove(apifullName);
                }
            }
            
            //更新最新的权限数据
            API_PERMISSION_MAP=lastTimeApiPermissions;
            
            //开启异步任务，保存最新的权限文件，减少权限信息同步的耗时
            if(LangUtil.isNotEmpty(updateApiPermDatas)){
                for(Map.Entry<String, MtopApiPermissionData> entry:updateApiPermDatas.entrySet()){
                    // Each task writes one API's file on the single save thread; the map is
                    // already published, so lookups do not wait for disk writes.
                    SAVE_PERM_FILE_EXECUTOR_SERVICE.submit(new SaveApiPermissionFileTask(entry.getValue()));
                }
            }
            
            //开启异步任务，批量删除不需要的权限文件
            SAVE_PERM_FILE_EXECUTOR_SERVICE.submit(new RemoveApiPermissionFileTask(updatePermApisinfos.getToRemovePermApis()));
            
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDataService] syncPermission success, costTime(ms):"+(System.currentTimeMillis()-startTime)+", toRemovePermsApis:"+FastJSONUtil.toJSONString(updatePermApisinfos.getToRemovePermApis())+", toUpdatePermsApis:"+FastJSONUtil.toJSONString(updatePermApisinfos.getToUpdatePermApis())+", countsOfApiPerms:"+API_PERMISSION_MAP.size());
        } catch (Throwable t) {
            // Throwable is caught so any failure, including the Assert checks in the data-center
            // helpers, is only logged and never reaches init or the periodic task; a failure
            // before publication leaves the previous snapshot in place.
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().error("[MtopApiPermissionDataService] syncPermission failed",t);
        }
    }
    
    
    /**
     * 初始化定时，定频从服务端更新权限数据的任务
     * @return void
     */
    private static void initApiPermSyncTask() {
        // Passes the configured period, a minimum period and a name to DataSyncContext; its sync()
        // is the callback that runs syncPermission, and when and how often it is called is decided
        // by DataSyncUtil with the executor below.
        final DataSyncContext ctx = new DataSyncContext(MtopDCServiceConfig.apiPermSyncPeriod,MtopDCServiceConstants.API_PERM_SYNC_MINI_PERIOD,"api_perm_sync_period") {
            public void sync() {
                MtopApiPermissionDataService.syncPermission();
            }
        };
        // Gives the sync task its own named thread, separate from the file-saving executor.
        ScheduledExecutorService ses = Executors
                .newSingleThreadScheduledExecutor(new MtopNamedThreadFactory("ApiPermissionDataSync"));
        DataSyncUtil.registerSyncTask(ctx, ses);
    }
    
    
    /**
     * 从dc获取更新的api权限版本列表
     * @return
     * UpdatePermApisInfo null代表未获取到版本信息
     */
    private static UpdatePermApisInfo getUpdatePermApisFromDC(){
        // Only checked for emptiness: with no loaded APIs reported the sync is skipped, but the
        // list itself does not filter which APIs are compared.
        final Set<String> loadedApiList=getLoadedApiList();
        if(LangUtil.isEmpty(loadedApiList)){
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().warn("[MtopApiPermissionDataService] loadedApiList is empty");
            return null;
        }
        
        final MtopApiPermService mtopApiPermService=HsfConsumerService.getInstance().getMtopApiPermServiceProxy();
        final String appName=YogurtAgentConfig.getAppName();
        // These Asserts sit outside the try below, so their failure propagates to syncPermission's
        // catch instead of returning null.
        Assert.notNull(mtopApiPermService, "mtopApiPermService can not be null");
        Assert.notNull(appName, "appName can not be blank");
        
        //先从dc中查询出所有的权限版本数据
        Map<String, Long> latestApiPermissionVersions=Collections.emptyMap();
        try {
            final DCResult<Map<String, Long>> dcResult=mtopApiPermService.getPermissionVersion(appName);
            // A null result, a failed result or an exception each return null, which
            // syncPermission treats as nothing to do.
            if(null==dcResult||!dcResult.isSuccess()){
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().error("[MtopApiPermissionDataService] getPermissionVersion failed, appName:"+appName+", dcResult:"+(null==dcResult?"":dcResult.getResultCode()));
                return null;
            }
            latestApiPermissionVersions=dcResult.getData();
        }catch(Throwable t){
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().error("[MtopApiPermissionDataService] getPermissionVersion failed, appName:"+appName,t);
            return null;
        }
        // An empty version map also returns null rather than marking every local API for removal,
        // so local data survives an empty reply.
        if(LangUtil.isEmpty(latestApiPermissionVersions)){
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDataService] getPermissionVersion empty, appName:"+appName);
            return null;
        }
        
        //待更新和待删除的api列表
         final List<String> toUpdatePermApis=new ArrayList<String>();
         final List<String> toRemovePermApis=new ArrayList<String>();
        
        //本次请求版本服务端返回的版本列表
         final List<String> latestPermDataApis=new ArrayList<String>(latestApiPermissionVersions.keySet());
        
        //根据版本数据，收集待更新和待删除的api信息
        for(Entry<String, MtopApiPermissionData> entry:API_PERMISSION_MAP.entrySet()){
            final String apifullName=entry.getKey();
            final MtopApiPermissionData apiPermData=entry.getValue();
            // Example: local {A at version 3, B at 5} and data center {A: 4, C: 1}: A is 3 < 4 so
            // it is updated, B is missing remotely so it is removed, and C remains in the copy and
            // is added, giving update [A, C] and remove [B].
            if(latestPermDataApis.contains(apifullName)){
                latestPermDataApis.remove(apifullName);
                //过滤已加载到权限信息，且DC最新版本号<=本地权限版本的API，剩下需要跟新的API权限信息
                Long localApiPermVersion=apiPermData.getDataVersion();
                Long latestApiPermVersion=latestApiPermissionVersions.get(apifullName);
                // Equal versions count as current, so an API is refetched only when the remote
                // version is strictly greater; localApiPermVersion comes from a primitive and is
                // never null.
                if(null!= localApiPermVersion && localApiPermVersion>=latestApiPermVersion){
                    continue;
                }
                //dc最新版本号>本地权限版本，进入更新的api权限信息列表
                toUpdatePermApis.add(apifullName);
            }else{
                //需要删除的API列表：dc版本列表中已不存在的API
                toRemovePermApis.add(apifullName);
            }
        }
        
        //剩下的是本地没有加载到权限信息api对应的权限文件
        toUpdatePermApis.addAll(latestPermDataApis);
        
        //返回待更新和待删除的api列表，以及云端最新的版本信息
        return new UpdatePermApisInfo(toRemovePermApis,toUpdatePermApis,latestApiPermissionVersions);
    }
    
    
    /**
     * 从dc获取最新的api权限列表，转换成MtopApiPermissionData
     * @param apifullNames
     * @param latestApiPermissionVersions
     * @return Map<String, MtopApiPermissionData>
     */
    private static Map<String, MtopApiPermissionData> getLatestApiPermDataFromDC(List<String> apifullNames,Map<String, Long> latestApiPermissionVersions){
        // Immutable empty map returned on every early exit, so callers get an empty map, never
        // null, when there is nothing to fetch or the fetch fails.
        final Map<String, MtopApiPermissionData> latestMtopApiPermissionDatas=Collections.emptyMap();
        if(LangUtil.isEmpty(apifullNames)){
            return latestMtopApiPermissionDatas;
        }
        final MtopApiPermService mtopApiPermService=HsfConsumerService.getInstance().getMtopApiPermServiceProxy();
        // Outside the try, so a missing proxy throws to syncPermission rather than returning an
        // empty result.
        Assert.notNull(mtopApiPermService, "mtopApiPermService can not be null");
        Map<String, Set<String>> latestApiPermDatas=new HashMap<String, Set<String>>();
        try{
            final DCResult<Map<String, Set<String>>> dcResult=mtopApiPermService.getPermissionData(apifullNames);
            if(null==dcResult||!dcResult.isSuccess()){
                //仅记录日志，不进行后续处理
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().error("[MtopApiPermissionDataService] getPermissionData failed, apifullNames:"+FastJSONUtil.toJSONString(apifullNames)+", dcResult:"+(null==dcResult?"":dcResult.getResultCode()));
                return latestMtopApiPermissionDatas;
            }
            latestApiPermDatas=dcResult.getData();
        }catch(Throwable t){
            //仅记录日志，不进行后续处理
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().error("[MtopApiPermissionDataService] getPermissionData failed, apifullNames:"+FastJSONUtil.toJSONString(apifullNames),t);
            return latestMtopApiPermissionDatas;
        }
        
        //将从dc返回的权限数据转换成MtopApiPermissionData后返回
        return convert2MtopApiPermissionDatas(latestApiPermDatas,latestApiPermissionVersions);
    }
    
    
    /**
     * 将dc返回的api与appkey列表转换成MtopApiPermissionData，并填入最新的版本号
     * @param latestApiPermDatas
     * @param latestApiPermissionVersions
     * @return
     * Map<String,MtopApiPermissionData>
     */
    private static Map<String, MtopApiPermissionData> convert2MtopApiPermissionDatas(Map<String, Set<String>> latestApiPermDatas,Map<String, Long> latestApiPermissionVersions){
        // An empty or null reply yields an empty map; otherwise one record is built per returned
        // API.
        if(LangUtil.isEmpty(latestApiPermDatas)){
            return Collections.emptyMap();
        }
        final Map<String, MtopApiPermissionData> mtopApiPermissionDatas=new HashMap<String, MtopApiPermissionData>();
        Iterator<Entry<String, Set<String>>> iterator=latestApiPermDatas.entrySet().iterator();
        Entry<String, Set<String>> entry;
        MtopApiPermissionData mtopApiPermissionData;
        while(iterator.hasNext()){
            entry=iterator.next();
            String apifullName=entry.getKey();
            Set<String> authorizedAppkeys=entry.getValue();
            
            mtopApiPermissionData=new MtopApiPermissionData();
            // setApiFullName also parses apiName and apiVersion; openAuth keeps its default true.
            mtopApiPermissionData.setApiFullName(apifullName);
            mtopApiPermissionData.setAppKeyList(authorizedAppkeys);
            // The version comes from the same version map the request list was built from, so the
            // record stores the version the data center reported in this sync.
            mtopApiPermissionData.setDataVersion(latestApiPermissionVersions.get(apifullName).longValue());
            
            mtopApiPermissionDatas.put(apifullName, mtopApiPermissionData);
        }
        return mtopApiPermissionDatas;
    }
    
    
    /**
     * 获取已加载API列表
     * @return  Set<String>
     */
    private static Set<String> getLoadedApiList(){
        // Empty set when no reader has been set, which makes getUpdatePermApisFromDC skip the
        // sync.
        if(null==MtopApiPermissionServiceHolder.SERVICE_HOLDER.getApiComponentReader()){
            return Collections.emptySet();
        }
        return MtopApiPermissionServiceHolder.SERVICE_HOLDER.getApiComponentReader().getLoadedApiV();
    }
    
    
    private static void loadPermissionFiles() {
        //先加载本地权限文件
        final List<File> permissionFiles=MtopApiPermissionFileUtil.loadLocalFileList();
        // With no local files the map keeps its current value, which is empty on first init.
        if(LangUtil.isEmpty(permissionFiles)){
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDatService] localPermissionFiles empty");
            return;
        }
        // The parsed map replaces the current snapshot wholesale; an unexpected error is logged
        // and leaves the previous map.
        try{
            //解析本地的权限文件
            API_PERMISSION_MAP=parsePermissionFiles(permissionFiles);
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDatService] loadPermissionFiles success, permissionFileSize:"+permissionFiles.size()+", loadedApiPermissionSize:"+API_PERMISSION_MAP.size());
        }catch(Throwable t){
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDatService] loadPermissionFiles failed, permissionFileSize:"+permissionFiles.size()+", loadedApiPermissionSize:"+API_PERMISSION_MAP.size(),new Object[]{t});
        }
    }
    
    
    private static final Map<String, MtopApiPermissionData> parsePermissionFiles(List<File> permissionFiles){
        if(LangUtil.isEmpty(permissionFiles)){
            return Collections.emptyMap();
        }
        final Map<String, MtopApiPermissionData> apiPermissionDatas=new HashMap<String, MtopApiPermissionData>(64);
        String apiFullName =null;
        MtopApiPermissionData apiPermData;
        for(File permissionFile:permissionFiles){
            // The API full name is taken from each file's parent directory name, not from the file
            // contents; two directories converting to the same name leave the later file's record.
            apiFullName=MtopApiPermissionFileUtil.convertApiFullName(permissionFile.getParentFile().getName());
            try{
                apiPermData=MtopApiPermissionFileUtil.parse(permissionFile);
                // Overrides any full name the parsed record carries and fills apiName and
                // apiVersion from it.
                apiPermData.setApiFullName(apiFullName);
                apiPermissionDatas.put(apiFullName, apiPermData);
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDataService] parsePermissionFile success, apifullName:"+apiFullName+", apiPermData:"+FastJSONUtil.toJSONString(apiPermData));
            }catch(Throwable t){
                // A file that fails to parse is logged and skipped, so the remaining files still
                // load.
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().error("[MtopApiPermissionDataService] parsePermissionFile failed, apifullName:"+apiFullName,t);
            }
        }
        MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionDatService] parsePermissionFile finish, permissionFileSize:"+permissionFiles.size()+", loadedApiPermissionSize:"+apiPermissionDatas.size());
        return apiPermissionDatas;
    }
    
    
    /**
     * Writes one record through MtopApiPermissionFileUtil.saveFile on the save executor; a false
     * result or an Exception is only logged.
     */
    private static class SaveApiPermissionFileTask implements Runnable{
        
        private MtopApiPermissionData apiPermissionData;
        
        public SaveApiPermissionFileTask(MtopApiPermissionData apiPermissionData){
            this.apiPermissionData=apiPermissionData;
        }

        @Override
        public void run() {
            savePermissionFile();
        }
        
        private void savePermissionFile(){
            try{
                final boolean result=MtopApiPermissionFileUtil.saveFile(apiPermissionData);
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionFileService] savePermissionFile, result:"+(result?"success":"failed")+", apiPermissionData:"+FastJSONUtil.toJSONString(apiPermissionData));
            }catch(Exception e){
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionFileService].savePermissionFile failed, apiPermissionData:"+FastJSONUtil.toJSONString(apiPermissionData),new Object[]{e});
            }
        }
        
    }
    
    
    /**
     * Deletes the files of all listed APIs in one MtopApiPermissionFileUtil.removeFiles call;
     * syncPermission submits it on every sync that has changes, and an empty or null list returns
     * without doing anything.
     */
    private static class RemoveApiPermissionFileTask implements Runnable{
        
        private List<String> apifullNames;
        
        public RemoveApiPermissionFileTask(List<String> apifullNames){
            this.apifullNames=apifullNames;
        }

        @Override
        public void run() {
            removePermissionFiles();
        }
        
        private void removePermissionFiles(){
            try{
                if(LangUtil.isEmpty(apifullNames)){
                    return;
                }
                MtopApiPermissionFileUtil.removeFiles(apifullNames);
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionFileService] removePermissionFiles, apifullNames:"+FastJSONUtil.toJSONString(apifullNames));
            }catch(Exception e){
                MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info("[MtopApiPermissionFileService].removePermissionFiles failed, apifullNames:"+FastJSONUtil.toJSONString(apifullNames),new Object[]{e});
            }
        }
        
    }
    
    
    /**
     * Result of comparing local and remote versions: the APIs to drop, the APIs to fetch, and the
     * remote version map needed to stamp fetched records. Fields default to empty collections
     * rather than null.
     */
    static class UpdatePermApisInfo{
        
        /** 需要从本地删除权限信息的API列表*/
        private List<String> toRemovePermApis=Collections.emptyList();
        
        /** 需要更新权限信息的API列表*/
        private List<String> toUpdatePermApis=Collections.emptyList();
        
        /** 云端同步的最新的API权限版本号*/
        private Map<String, Long> latestApiPermissionVersions=Collections.emptyMap();
        
        
        public UpdatePermApisInfo(){
            
        }
        
        public UpdatePermApisInfo(List<String> toRemovePermApis,List<String> toUpdatePermApis,Map<String, Long> latestApiPermissionVersions){
            this.toRemovePermApis=toRemovePermApis;
            this.toUpdatePermApis=toUpdatePermApis;
            this.latestApiPermissionVersions=latestApiPermissionVersions;
        }
        

        /**
         * @return the toRemovePermApis
         */
        public List<String> getToRemovePermApis() {
            return toRemovePermApis;
        }
        

        /**
         * @param toRemovePermApis the toRemovePermApis to set
         */
        public void setToRemovePermApis(List<String> toRemovePermApis) {
            this.toRemovePermApis = toRemovePermApis;
        }
        

        /**
         * @return the toUpdatePermApis
         */
        public List<String> getToUpdatePermApis() {
            return toUpdatePermApis;
        }
        

        /**
         * @param toUpdatePermApis the toUpdatePermApis to set
         */
        public void setToUpdatePermApis(List<String> toUpdatePermApis) {
            this.toUpdatePermApis = toUpdatePermApis;
        }
        

        /**
         * @return the latestApiPermissionVersions
         */
        public Map<String, Long> getLatestApiPermissionVersions() {
            return latestApiPermissionVersions;
        }
        

        /**
         * @param latestApiPermissionVersions the latestApiPermissionVersions to set
         */
        public void setLatestApiPermissionVersions(Map<String, Long> latestApiPermissionVersions) {
            this.latestApiPermissionVersions = latestApiPermissionVersions;
        }
        
    }
}
