// Writes a publish notification for the API data sync: jshell -R-Dtask=<node> -R-Dfile=<json> -R-Dzk=127.0.0.1:2181 --class-path <cp> publish.jsh
var zk = org.apache.curator.framework.CuratorFrameworkFactory.newClient(System.getProperty("zk", "127.0.0.1:2181"), new org.apache.curator.retry.RetryOneTime(200));
zk.start();
zk.create().creatingParentsIfNeeded().forPath("/mtop_data/publish/" + System.getProperty("task"), java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("file"))));
zk.close();
/exit
