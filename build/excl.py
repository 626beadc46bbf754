import subprocess,re,os,sys
os.chdir('/work/main')
cp=open('/tmp/cp.txt').read().strip()+':target/classes'
allf=subprocess.run("find src/main/java -name '*.java'",shell=True,capture_output=True,text=True).stdout.split()
allf+=['target/generated-sources/r/com/zallatia/R.java']
excl=set()
for it in range(40):
    files=[f for f in allf if f not in excl]
    r=subprocess.run(['javac','-proc:none','-nowarn','-Xmaxerrs','100000','-d','/tmp/jout','-cp',cp]+files,capture_output=True,text=True)
    bad=set(re.findall(r'^(src/\S+\.java):\d+: error',r.stderr,re.M))
    print(it,len(bad),file=sys.stderr)
    if not bad: break
    excl|=bad
open('/tmp/excludes.txt','w').write('\n'.join(sorted(excl)))
print(len(excl),'excluded of',len(allf)-1)
