#!/usr/bin/env python3
"""Recomputes which files of src/main/java stay out of the build.

Kotlin writes no class while any file has an error, so the build takes in only the files that compile. This
compiles every source with kotlinc, then javac, drops the files that report an error, and repeats until what
is left compiles; then it writes the list into app/pom.xml (between BEGIN OUT and END OUT) and README.md (after
"## Files out of the build"), each file with the first error it gave. Run from the project root after
`mvn -B install -DskipTests` (for the generated R classes and the class path).
"""
import json, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java'
GEN = ROOT + '/app/target/android/gen'
WORK = ROOT + '/app/target/out-list'
KOTLIN = '2.2.21'


def classpath(pom_dir, pom=None):
    out = os.path.join(WORK, 'cp-%d.txt' % len(os.listdir(WORK)))
    cmd = ['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out]
    if pom:
        cmd += ['-f', pom]
    subprocess.run(cmd, cwd=pom_dir, check=True, stdout=subprocess.DEVNULL)
    return [p for p in open(out).read().strip().split(':') if p.endswith('.jar')]


def compiler_classpath():
    pom = os.path.join(WORK, 'kotlinc-pom.xml')
    with open(pom, 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId>'
                '<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
                '<artifactId>kotlin-compiler-embeddable</artifactId><version>%s</version></dependency>'
                '</dependencies></project>' % KOTLIN)
    return classpath(WORK, pom)


ERROR = re.compile(r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:(?:\d+:)? error:? (.*)')


def errors(output, reasons):
    bad = set()
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = ERROR.match(line)
        path = m and os.path.join(ROOT, m.group(1))
        if m and path.startswith(SRC + '/'):
            f = os.path.relpath(path, SRC)
            bad.add(f)
            message = m.group(2).strip()
            symbol = [s.strip() for s in lines[i + 1:i + 5] if s.strip().startswith('symbol:')]
            if symbol:
                message += ' (' + symbol[0] + ')'
            reasons.setdefault(f, message[:100])
    return bad


def importers(sources, out, reasons):
    """The files out, with every file that imports a class of theirs (it can't compile either), to a fixpoint."""
    declared, imports = {}, {}
    for f in sources:
        text = open(os.path.join(SRC, f), errors='replace').read()
        package = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        prefix = package.group(1) + '.' if package else ''
        names = set(re.findall(r'^(?:(?:public|internal|private|abstract|open|final|sealed|data|enum|annotation)\s+)*'
                               r'(?:class|object|interface|typealias)\s+(\w+)', text, re.M))
        for name in names | {os.path.basename(f).split('.')[0]}:
            declared.setdefault(prefix + name, set()).add(f)
        imports[f] = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)\s*(?:as\s+\w+)?;?\s*$', text, re.M)
    out = set(out)
    while True:
        more = set()
        for f in sources:
            if f in out:
                continue
            for name in imports[f]:
                parts = name.split('.')
                owners = next((declared[q] for q in ('.'.join(parts[:k]) for k in range(len(parts), 0, -1))
                               if q in declared), set())
                if owners and owners <= out:
                    more.add(f)
                    reasons.setdefault(f, 'imports %s, which is out of the build' % name)
                    break
        if not more:
            return out
        out |= more


def main():
    os.makedirs(WORK, exist_ok=True)
    cp = ':'.join(classpath(ROOT + '/app'))
    kcp = ':'.join(compiler_classpath())
    sources = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs
                     if f.endswith(('.kt', '.java')))
    gen = [os.path.join(d, f) for d, _, fs in os.walk(GEN) for f in fs if f.endswith('.java')]
    gen += [os.path.join(d, f) for d, _, fs in os.walk(ROOT + '/stubs') for f in fs if f.endswith(('.kt', '.java'))]
    out, reasons = set(), {}
    kout, jout = os.path.join(WORK, 'kotlin'), os.path.join(WORK, 'java')
    while True:
        kept = [SRC + '/' + f for f in sources if f not in out]
        java = [f for f in kept if f.endswith('.java')]
        with open(os.path.join(WORK, 'args'), 'w') as f:
            f.write('\n'.join(kept + gen))
        subprocess.run(['rm', '-rf', kout, jout])
        r = subprocess.run(['java', '-Xmx10g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', kout,
                            '-classpath', cp, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn',
                            '-Xnullability-annotations=@android.annotation:warn', '-Xskip-metadata-version-check',
                            '@' + os.path.join(WORK, 'args')], capture_output=True, text=True)
        with open(os.path.join(WORK, 'kotlinc-%d.log' % len(out)), 'w') as log:
            log.write(r.stdout + r.stderr)
        bad = errors(r.stdout + r.stderr, reasons)
        if r.returncode and not bad:
            sys.exit('kotlinc failed:\n' + (r.stdout + r.stderr)[-3000:])
        if not bad:
            os.makedirs(jout, exist_ok=True)
            r = subprocess.run(['javac', '-J-Xmx8g', '-d', jout, '-cp', cp + ':' + kout, '-nowarn', '-proc:none',
                                '-encoding', 'UTF-8', '-Xmaxerrs', '100000'] + java + [g for g in gen if g.endswith('.java')], capture_output=True, text=True)
            with open(os.path.join(WORK, 'javac-%d.log' % len(out)), 'w') as log:
                log.write(r.stdout + r.stderr)
            bad = errors(r.stdout + r.stderr, reasons)
            if r.returncode and not bad:
                sys.exit('javac failed:\n' + (r.stdout + r.stderr)[-3000:])
        print('%d in, %d newly out' % (len(kept), len(bad)), flush=True)
        if not bad:
            break
        out |= importers(sources, out | bad, reasons)
    write(sources, out, reasons)
    print('%d of %d files out of the build' % (len(out), len(sources)))


def write(sources, out, reasons):
    # A folder whose every file is out is named once.
    folders = set()
    for f in out:
        parts = f.split('/')[:-1]
        folders.update('/'.join(parts[:i]) for i in range(1, len(parts) + 1))
    whole = {d for d in folders if all(f in out for f in sources if f.startswith(d + '/'))}
    top = sorted(d for d in whole if not any(d.startswith(o + '/') for o in whole))
    lines = ['                    <exclude name="%s/**"/>' % d for d in top]
    lines += ['                    <exclude name="%s"/>' % f for f in sorted(out)
              if not any(f.startswith(d + '/') for d in top)]
    pom = os.path.join(ROOT, 'app/pom.xml')
    text = open(pom).read()
    text = re.sub(r'(<!-- BEGIN OUT -->\n).*?(\s*<!-- END OUT -->)',
                  lambda m: m.group(1) + '\n'.join(lines) + m.group(2), text, flags=re.S)
    open(pom, 'w').write(text)
    readme = os.path.join(ROOT, 'README.md')
    text = open(readme).read()
    head, _, _ = text.partition('<!-- BEGIN OUT LIST -->')
    listing = ''.join('- `%s`: %s\n' % (f, reasons.get(f, '').replace('`', "'")) for f in sorted(out))
    open(readme, 'w').write(head + '<!-- BEGIN OUT LIST -->\n' + listing)


if __name__ == '__main__':
    main()
