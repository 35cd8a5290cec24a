set -e
mvn -q test-compile
M=~/.m2/repository
awk '/class [a-z]+ \{/{t=$5} /int .*=/{split($4,a,"[=;]");printf "com.pritavo.books18786:%s/%s = 0x%x\n",t,a[1],a[2]}' src/main/java/com/pritavo/books18786/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/monitor.jar
(cd target/test-classes && jar xf ../monitor.jar)
mvn surefire:test "$@"
